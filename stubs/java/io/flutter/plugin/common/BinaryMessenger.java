// Stand-in for the Flutter embedding (io.flutter.plugin.common.BinaryMessenger), an engine that
// can't run here: a plain stand-in. The app only passes one to MethodChannel; these are the calls
// the stand-in MethodChannel makes on it.
package io.flutter.plugin.common;

/** Carries an engine's channels between the app and Dart, by channel name. */
public interface BinaryMessenger {

    /** The handler for calls from Dart on the channel; null removes it. */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    MethodChannel.MethodCallHandler getMethodCallHandler(String channel);

    /** A call from the app to Dart on the channel. */
    void send(String channel, MethodCall call);
}
