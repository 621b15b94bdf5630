// Stand-in for the Flutter embedding (io.flutter.embedding.engine.loader.FlutterLoader): a plain
// stand-in with only the member the app calls, written from its callers.
package io.flutter.embedding.engine.loader;

/** Knows where the app's Dart bundle lies in its assets. */
public final class FlutterLoader {

    /** The asset folder of the Dart bundle. */
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
