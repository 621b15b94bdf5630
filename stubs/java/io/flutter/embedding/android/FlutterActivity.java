// Stand-in for the Flutter embedding (io.flutter.embedding.android.FlutterActivity), an engine
// that can't run here: a plain stand-in with only the members the app calls.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;

/**
 * The screen of a cached engine. With no Dart to draw it, it is a plain screen that names its
 * engine, the Dart function the engine runs and the calls the app has made to it.
 */
public class FlutterActivity extends Activity {

    static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String engineId = getIntent().getStringExtra(EXTRA_CACHED_ENGINE_ID);
        FlutterEngine engine = engineId == null ? null : FlutterEngineCache.getInstance().get(engineId);
        if (engine == null) {
            throw new IllegalStateException(
                    "The requested cached FlutterEngine did not exist in the FlutterEngineCache: '" + engineId + "'");
        }

        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setTextSize(20);
        title.setText("Flutter 引擎：" + engineId);
        content.addView(title);

        TextView entrypoint = new TextView(this);
        entrypoint.setText("入口：" + engine.getDartExecutor().getEntrypointFunction());
        content.addView(entrypoint);

        for (Map.Entry<String, List<MethodCall>> channel : engine.getDartExecutor().getSentCalls().entrySet()) {
            for (MethodCall call : channel.getValue()) {
                TextView line = new TextView(this);
                line.setText(channel.getKey() + "：" + call);
                content.addView(line);
            }
        }

        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        setContentView(scroll);
    }

    /** Makes the intent that opens a FlutterActivity on the engine cached under engineId. */
    public static class CachedEngineIntentBuilder {

        private final Class<? extends FlutterActivity> activityClass;
        private final String engineId;

        public CachedEngineIntentBuilder(Class<? extends FlutterActivity> activityClass, String engineId) {
            this.activityClass = activityClass;
            this.engineId = engineId;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass).putExtra(EXTRA_CACHED_ENGINE_ID, engineId);
        }
    }
}
