// Stand-in for the Flutter embedding (io.flutter.embedding.engine.dart.DartExecutor), an engine
// that can't run here: a plain stand-in with the members the app calls.
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Runs an engine's Dart entrypoint and carries its channels: per channel name it keeps the handler
 * for calls from Dart and, in order, the calls the app made to Dart.
 */
public class DartExecutor implements BinaryMessenger {

    private final DartEntrypoint entrypoint;
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final Map<String, List<MethodCall>> calls = new HashMap<>();

    public DartExecutor(DartEntrypoint entrypoint) {
        this.entrypoint = entrypoint;
    }

    /** The Dart function this engine runs. */
    public String getEntrypointFunction() {
        return entrypoint.dartEntrypointFunctionName;
    }

    @Override
    public synchronized void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public synchronized MethodChannel.MethodCallHandler getMethodCallHandler(String channel) {
        return handlers.get(channel);
    }

    @Override
    public synchronized void send(String channel, MethodCall call) {
        calls.computeIfAbsent(channel, k -> new ArrayList<>()).add(call);
    }

    /** The calls made to Dart on every channel, by channel name. */
    public synchronized Map<String, List<MethodCall>> getSentCalls() {
        Map<String, List<MethodCall>> copy = new HashMap<>();
        for (Map.Entry<String, List<MethodCall>> entry : calls.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy;
    }

    /** The engine stopped: no more calls from Dart. */
    public synchronized void clearHandlers() {
        handlers.clear();
    }

    /** Where an engine starts: a function of the Dart bundle at bundlePath. */
    public static class DartEntrypoint {

        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }
}
