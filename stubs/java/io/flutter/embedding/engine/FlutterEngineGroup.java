// Stand-in for the Flutter embedding (io.flutter.embedding.engine.FlutterEngineGroup), an engine
// that can't run here: a plain stand-in with only the members the app calls.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.dart.DartExecutor;

/** Makes engines, each started at a Dart entrypoint. */
public class FlutterEngineGroup {

    public FlutterEngineGroup(Context context) {
    }

    /** An engine started at the bundle's main(). */
    public FlutterEngine createAndRunDefaultEngine(Context context) {
        return createAndRunEngine(context, new DartExecutor.DartEntrypoint(
                FlutterInjector.instance().flutterLoader().findAppBundlePath(), "main"));
    }

    public FlutterEngine createAndRunEngine(Context context, DartExecutor.DartEntrypoint entrypoint) {
        return new FlutterEngine(new DartExecutor(entrypoint));
    }
}
