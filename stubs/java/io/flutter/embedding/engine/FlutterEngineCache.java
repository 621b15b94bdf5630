// Stand-in for the Flutter embedding (io.flutter.embedding.engine.FlutterEngineCache): a plain
// stand-in with the members the app calls, and get for the stand-in FlutterActivity.
package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

/** The process's engines, kept under their keys for screens that open them. */
public class FlutterEngineCache {

    private static final FlutterEngineCache INSTANCE = new FlutterEngineCache();

    private final Map<String, FlutterEngine> engines = new HashMap<>();

    public static FlutterEngineCache getInstance() {
        return INSTANCE;
    }

    /** Keeps the engine under the key; null removes the key. */
    public synchronized void put(String engineId, FlutterEngine engine) {
        if (engine == null) {
            engines.remove(engineId);
        } else {
            engines.put(engineId, engine);
        }
    }

    public synchronized FlutterEngine get(String engineId) {
        return engines.get(engineId);
    }
}
