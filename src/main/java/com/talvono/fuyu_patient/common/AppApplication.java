/*
 * Sets up process-wide state when the app starts. onCreate starts InitializeService, installs a VM
 * policy with no checks, sets a crash handler that relaunches the splash screen, configures the
 * default Realm, and starts two Flutter engines from one engine group, caching them under fixed
 * keys. The static instance, context and engine fields are only filled in onCreate, so their
 * getters return null before that. setDataToFlutter sends the saved token and base URL to both
 * engines, and goFlutterFollowRemind sends a follow-up id to the second engine only. The WeChat,
 * UMeng, JPush and JMessage setup methods are public and run only when something calls them.
 */
package com.talvono.fuyu_patient.common;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.talvono.fuyu_patient.common.config.Configs;
import com.talvono.fuyu_patient.common.config.Constant;
import com.talvono.fuyu_patient.common.receiver.NotificationClickEventReceiver;
import com.talvono.fuyu_patient.ui.activity.LoginActivity;
import com.talvono.fuyu_patient.ui.activity.SplashActivity;
import com.talvono.fuyu_patient.utils.LogUtils;
import com.talvono.fuyu_patient.utils.PromptManager;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.FlutterEngineGroup;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AppApplication extends Application {


    /**
     * Assigned in onCreate and stays null until the application object has been created.
     */
    private static AppApplication instance = null;
    private static FlutterEngineGroup flutterEngineGroup;
    /**
     * engine1 runs the default Dart entrypoint and engine2 runs checkFollowUpMain; both are
     * created in initFlutter.
     */
    private static FlutterEngine engine1, engine2;
    /**
     * These sizes are only stored here and stay 0 until a caller sets them.
     */
    private int screenWidth;
    private int screenHeight;

    private static Context context;

    public static FlutterEngine getFlutterEngine1() {
        return engine1;
    }

    public static FlutterEngine getFlutterEngine2() {
        return engine2;
    }

    public static Context getContext() {
        return context;
    }

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can load for the rest of startup.
        super.attachBaseContext(base);
        /**
         * MultiDex
         */
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // These are assigned before any other setup so that the static getters already work for
        // code run later in onCreate.
        context = this;
        instance = this;

        /**
         * 初始化service
         */
        InitializeService.start(this);

        /**
         * 设置空的VmPolicy，关闭文件URI暴露检查
         */
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }

        // Any uncaught exception on any thread restarts the app at SplashActivity and kills this
        // process. The trace is logged first.
        Thread.setDefaultUncaughtExceptionHandler(restartHandler);

        /**
         * realm init
         */
        initRealm();

        /**
         * Flutter SDK
         */
        initFlutter();

    }

    /**
     * 退出app
     *
     * @param activity
     */
    public void outApp(Activity activity) {
        // The push alias and chat login are dropped before stored user info is cleared, then every
        // tracked activity is finished and the login screen is opened from the given activity.
        JPushInterface.deleteAlias(getApplicationContext(), 0);
        JMessageClient.logout();
        PromptManager.clearUserInfo();
        AppManager.getInstance().finishAllActivity();
        LoginActivity.startActivityForRes(activity, 0);
    }

    //应用程序终止执行
    @Override
    public void onTerminate() {
        // 应用程序中断销毁FlutterEngine
        engine1.destroy();
        // Android calls onTerminate only in emulated processes, so on devices the engines normally
        // live until the process dies.
        engine2.destroy();
        super.onTerminate();
    }

    private void initFlutter() {
        // Engines spawned from one FlutterEngineGroup share resources, which makes the second
        // engine cheaper to start than a standalone one.
        flutterEngineGroup = new FlutterEngineGroup(this);
        engine1 = flutterEngineGroup.createAndRunDefaultEngine(this);
        // The app bundle path from the Flutter loader plus the name checkFollowUpMain makes
        // engine2 start at that Dart function instead of main.
        DartExecutor.DartEntrypoint dartEntrypoint = new DartExecutor.DartEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath(),
                "checkFollowUpMain");
        engine2 = flutterEngineGroup.createAndRunEngine(this, dartEntrypoint);

        //缓存当前的FlutterEngine
        FlutterEngineCache flutterEngineCache = FlutterEngineCache.getInstance();
        // The cache is looked up by these exact strings, so any code that fetches these engines
        // must use the same keys.
        flutterEngineCache.put("followUp", engine1);
        flutterEngineCache.put("followUpRemind", engine2);

    }

    /**
     * Needs initFlutter to have run first. Each call builds a new channel with the same name on
     * each engine and sets the shared handler on it, replacing any earlier handler for that name.
     * The token comes from the TOKEN preference, or an empty string if none is saved, and the same
     * map goes to both engines as GET_INFO.
     */
    public void setDataToFlutter() {
        MethodChannel channel1 = new MethodChannel(engine1.getDartExecutor(), Constant.CHANNEL);
        channel1.setMethodCallHandler(flutterMethodCallHandler);
        MethodChannel channel2 = new MethodChannel(engine2.getDartExecutor(), Constant.CHANNEL);
        channel2.setMethodCallHandler(flutterMethodCallHandler);
        Map<String, String> params = new HashMap<>();
        params.put("token", SharedPreferencesUtils.getString("TOKEN", ""));
        params.put("url", "https://api.example");
        channel1.invokeMethod("GET_INFO", params);
        channel2.invokeMethod("GET_INFO", params);
    }

    public void goFlutterFollowRemind(String followUpInfoId) {
        Map<String, String> params = new HashMap<>();
        params.put("followUpInfoId", followUpInfoId);
        // Only engine2 receives FOLLOW_UP_INFO_ID; engine1 is not told about the id.
        MethodChannel channel2 = new MethodChannel(engine2.getDartExecutor(), Constant.CHANNEL);
        channel2.invokeMethod("FOLLOW_UP_INFO_ID", params);
    }


    /**
     * Serves calls from both engines. BACK_TO_NATIVE fakes a hardware back key press through the
     * input shell command and answers success at once, without waiting for the command. Any other
     * method name is logged and answered with notImplemented.
     */
    MethodChannel.MethodCallHandler flutterMethodCallHandler = (methodCall, result) -> {
        LogUtils.e("flutter_A:" + methodCall.method);
        switch (methodCall.method) {
            case "BACK_TO_NATIVE":
                Runtime runtime = Runtime.getRuntime();
                // The command runs on its own thread because waitFor blocks until the process
                // exits, which would stall the thread that handles channel calls.
                new Thread(() -> {
                    try {
                        Process process = runtime.exec("input keyevent " + KeyEvent.KEYCODE_BACK);
                        process.waitFor();
                        process.destroy();
                    } catch (IOException | InterruptedException e) {
                        e.printStackTrace();
                    }
                }).start();
                result.success(null);
                break;
            default:
                Log.i("flutterMethod -->", "rid=");
                result.notImplemented();
                break;
        }

    };

    /**
     * 重启进程处理异常
     */
    private Thread.UncaughtExceptionHandler restartHandler = (thread, ex) -> {
        // The trace is logged before restartApp because restartApp kills the process, and nothing
        // after it on that thread runs.
        Log.e("AppApplication", "Uncaught exception in thread " + thread.getName(), ex);
        restartApp();
    };

    /**
     * 重启app
     */
    public void restartApp() {
        // Tracked activities are finished first, then the splash screen is started in a new task
        // with clear-top, and finally the process kills itself, so the splash screen opens in a
        // fresh process.
        AppManager.getInstance().finishAllActivity();
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 微信初始化
     */
    public void initWx() {
        // Registers the app with the WeChat SDK, then registers it again each time WeChat
        // broadcasts its refresh action, so the registration is renewed after WeChat refreshes.
        final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        BroadcastReceiver receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
        };
        registerReceiver(receiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }


    /**
     * 友盟初始化
     */
    public void initUMeng() {
        // Initialises UMeng with the phone device type and turns on its log output.
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(true);
    }

    /**
     * 一键登录初始化
     */
    public void initGeetestOneLogin() {
    }

    /**
     * Realm初始化
     */
    private void initRealm() {
        // Realm.init must run before any configuration is built or any Realm is opened; onCreate
        // calls this before initFlutter.
        Realm.init(this);
        /**
         * schemaVersion 数据库版本
         * deleteRealmIfMigrationNeeded 当数据库版本变化时，删除原有数据
         */
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name(Configs.realm_Name)
                .schemaVersion(Configs.realm_Version)
                .deleteRealmIfMigrationNeeded()
                .build();
        // After this, Realm.getDefaultInstance opens the file named Configs.realm_Name. Raising
        // Configs.realm_Version wipes the stored data when a migration is needed.
        Realm.setDefaultConfiguration(config);
    }

    /**
     * 极光推送
     */
    public void initJPush() {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(context);
        JPushInterface.getRegistrationID(getApplicationContext());
    }

    /**
     * 极光JMessage
     */
    public void initJMessage() {
        JMessageClient.init(getApplicationContext(), true);
        JMessageClient.setDebugMode(false);
        new NotificationClickEventReceiver(this);
    }


    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }
}
