// Stand-in for the Flutter embedding (io.flutter.embedding.engine.FlutterEngine), an engine that
// can't run here: a plain stand-in with only the members the app calls.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

/** An engine: its DartExecutor carries the method channels between the app and Dart. */
public class FlutterEngine {

    private final DartExecutor dartExecutor;

    FlutterEngine(DartExecutor dartExecutor) {
        this.dartExecutor = dartExecutor;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    /** Stops the engine: its channels forget their handlers. */
    public void destroy() {
        dartExecutor.clearHandlers();
    }
}
