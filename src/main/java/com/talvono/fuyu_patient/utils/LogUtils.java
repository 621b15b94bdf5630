/*
 * Sends messages to the Android log under one fixed tag. A null message is logged as the text
 * "null" instead of failing.
 */
package com.talvono.fuyu_patient.utils;

import android.util.Log;

/**
 * 日志输出，统一使用同一个TAG
 */
public class LogUtils {

    private static final String TAG = "fuyu_patient";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
