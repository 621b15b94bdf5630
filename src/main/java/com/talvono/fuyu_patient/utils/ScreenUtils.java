/*
 * Reads the context's current display metrics and returns the screen width or height in raw
 * pixels, not density-independent units.
 */
package com.talvono.fuyu_patient.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸，像素
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
