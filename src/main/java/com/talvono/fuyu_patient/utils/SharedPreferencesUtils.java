/*
 * Wraps one private SharedPreferences file reached through the running Application, with typed
 * getters for login state, user data and first-run and consent flags. Each call fetches the
 * preferences again through getSp, and every write goes through apply. The login keys and
 * saveBoolean and remove are package-visible, so other code in this package can write and clear
 * them.
 */
package com.talvono.fuyu_patient.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地键值存储：登录状态、用户信息、首次启动与隐私同意标记。
 * The login state is set by PromptManager.saveRegisterInfo and cleared by
 * PromptManager.clearUserInfo.
 */
public class SharedPreferencesUtils {

    /**
     * Changing this file name would start from empty preferences, losing the stored login and
     * flags.
     */
    private static final String FILE_NAME = "patient_config";

    static final String KEY_LOGIN_STATE = "login_state";
    static final String KEY_USER_ID = "user_id";
    static final String KEY_USER_PHONE = "user_phone";
    private static final String KEY_FIRST_IN = "first_in";
    private static final String KEY_NEED_CONSENT = "need_consent";

    private static SharedPreferences getSp() {
        Application app = appContext();
        if (app == null) {
            // Thrown when the reflective lookup below gives null, so every accessor throws rather
            // than returning defaults.
            throw new IllegalStateException("application not started");
        }
        return app.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        getSp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    static void saveBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    static void remove(String... keys) {
        // All keys are removed in one editor with one apply, so they disappear together.
        SharedPreferences.Editor editor = getSp().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * 是否已登录
     */
    public static boolean getLoginState() {
        return getSp().getBoolean(KEY_LOGIN_STATE, false);
    }

    /**
     * 当前登录用户的patientId，未登录时为""
     */
    public static String getUserId() {
        return getSp().getString(KEY_USER_ID, "");
    }

    /**
     * 最近一次登录的手机号，退出登录后仍保留，用于预填；从未登录时为""
     */
    public static String getUserPhone() {
        return getSp().getString(KEY_USER_PHONE, "");
    }

    /**
     * 是否首次进入（引导页/说明页是否还没看过）
     */
    public static boolean isFirstIn() {
        // Defaults to true until setNoFirstIn stores false.
        return getSp().getBoolean(KEY_FIRST_IN, true);
    }

    public static void setNoFirstIn() {
        saveBoolean(KEY_FIRST_IN, false);
    }

    /**
     * 是否还需要弹出隐私政策同意框（用户同意前为true）
     */
    public static boolean isonsent() {
        // Defaults to true, so the dialog keeps showing until setNoConsent is called.
        return getSp().getBoolean(KEY_NEED_CONSENT, true);
    }

    /**
     * 用户已同意隐私政策，之后不再弹框
     */
    public static void setNoConsent() {
        saveBoolean(KEY_NEED_CONSENT, false);
    }

    /**
     * The running application, whichever Application class the manifest names.
     */
    private static Application appContext() {
        try {
            // Any reflection failure yields null instead of an exception.
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
