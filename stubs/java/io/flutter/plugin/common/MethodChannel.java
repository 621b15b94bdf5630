// Stand-in for the Flutter embedding (io.flutter.plugin.common.MethodChannel), an engine that
// can't run here: a plain stand-in with only the members the app calls.
package io.flutter.plugin.common;

/**
 * A named channel of an engine. Its handler and the calls made on it are kept by the engine's
 * messenger under the channel's name, so every MethodChannel of that name on that engine shares
 * them.
 */
public class MethodChannel {

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** The handler for calls from Dart on this channel; null removes it. */
    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }

    /** Calls the method on the Dart side with the arguments. */
    public void invokeMethod(String method, Object arguments) {
        messenger.send(name, new MethodCall(method, arguments));
    }

    /** Handles a call from Dart. */
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /** The answer to a call from Dart. */
    public interface Result {
        void success(Object result);

        void notImplemented();
    }
}
