// Stand-in for the Flutter embedding (io.flutter.plugin.common.MethodCall): a plain stand-in,
// written from its callers.
package io.flutter.plugin.common;

/** One call on a method channel: the method's name and its arguments. */
public final class MethodCall {

    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    @Override
    public String toString() {
        return method + " " + arguments;
    }
}
