// Stand-in for the Flutter embedding (io.flutter.FlutterInjector), an engine that can't run here:
// a plain stand-in with only the members the app calls, written from its callers.
package io.flutter;

import io.flutter.embedding.engine.loader.FlutterLoader;

/** Gives the one FlutterLoader of the process. */
public final class FlutterInjector {

    private static final FlutterInjector INSTANCE = new FlutterInjector();

    private final FlutterLoader flutterLoader = new FlutterLoader();

    private FlutterInjector() {
    }

    public static FlutterInjector instance() {
        return INSTANCE;
    }

    public FlutterLoader flutterLoader() {
        return flutterLoader;
    }
}
