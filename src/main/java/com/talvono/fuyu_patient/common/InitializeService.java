/*
 * Runs one-time setup on an IntentService worker thread; the application starts it through start
 * on launch. onHandleIntent runs init only for intents that carry this service's own action, and
 * init in turn calls initExceptionLog. handleException renders a throwable's stack trace to text
 * through an in-memory print stream and passes it to OutFileUtils.writeLog2SD. errHandler logs the
 * exception, shows a toast and exits the app through AppManager.
 */
package com.talvono.fuyu_patient.common;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.talvono.fuyu_patient.utils.LogUtils;
import com.talvono.fuyu_patient.utils.OutFileUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class InitializeService extends IntentService {
    private static final String ACTION_INIT_INITIALIZESERVICE = "InitializeService";

    public InitializeService() {
        super("InitializeService");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InitializeService.class);
        // The action is what onHandleIntent checks, so intents with no action or another action do
        // nothing.
        intent.setAction(ACTION_INIT_INITIALIZESERVICE);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_INIT_INITIALIZESERVICE.equals(action)) {
                init();
            }
        }
    }

    private void init() {
        initExceptionLog();
    }

    private void initExceptionLog() {
    }

    /**
     * 发生程序异常时，调用此方法由本地进行处理
     */
    private void handleException(final Context context, Thread thread, final Throwable ex) {
        ByteArrayOutputStream baos = null;
        PrintStream printStream = null;
        String text = null;
        try {
            baos = new ByteArrayOutputStream();
            printStream = new PrintStream(baos);
            // If printing the trace throws, text stays null and null is still passed to
            // writeLog2SD.
            ex.printStackTrace(printStream);
            byte[] data = baos.toByteArray();
            // Converts the bytes with the platform default charset.
            text = new String(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 关闭流
            try {
                if (printStream != null)
                    printStream.close();
                if (baos != null)
                    baos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 输出到sdcard
        OutFileUtils.writeLog2SD(context, text);
    }


    private Thread.UncaughtExceptionHandler errHandler = (thread, ex) -> {
        LogUtils.i("-------------异常" + ex);
        // Uses the application context because the handler is not tied to any activity.
        Toast.makeText(getApplicationContext(), "程序出错了", Toast.LENGTH_SHORT).show();
        AppManager.getInstance().AppExit(this);
    };
}
