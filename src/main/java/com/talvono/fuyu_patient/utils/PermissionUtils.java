/*
 * Checks and requests runtime permissions. After a request, the result comes back to the
 * activity's or fragment's onRequestPermissionsResult with the requestCode passed here.
 */
package com.talvono.fuyu_patient.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * 运行时权限
 */
public class PermissionUtils {

    /**
     * Android 6.0及以上需要运行时申请权限
     */
    public static boolean isOverMarshmallow() {
        // Compares against API level 23, the first with runtime permissions.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 是否已获得全部权限
     */
    public static boolean checkPermission(Context context, String... permissions) {
        // A null context counts as not granted.
        if (context == null) {
            return false;
        }
        // All listed permissions must be granted, and an empty list returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 申请权限，结果回到activity的onRequestPermissionsResult
     */
    public static void requestPermissions(Activity activity, int requestCode, String[] permissions) {
        // A null activity makes no request, so no result callback arrives.
        if (activity == null) {
            return;
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * 申请权限，结果回到fragment的onRequestPermissionsResult
     */
    public static void requestPermissions(Fragment fragment, int requestCode, String[] permissions) {
        // Requesting through the fragment sends the result to the fragment's own callback. The
        // fragment must not be null.
        fragment.requestPermissions(permissions, requestCode);
    }
}
