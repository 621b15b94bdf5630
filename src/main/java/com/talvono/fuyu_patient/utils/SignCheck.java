/*
 * Computes the SHA-1 fingerprint of the installed package's first signing certificate as
 * colon-separated uppercase hex and compares it with the string given to the constructor.
 * showCheckErrorTips shows an uncancelable alert whose button ends the app through AppManager.
 */
package com.talvono.fuyu_patient.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.talvono.fuyu_patient.common.AppManager;

import java.security.MessageDigest;

/**
 * 签名校验：compares the SHA-1 fingerprint of the certificate the installed app is signed with
 * ("57:D5:..." form) with the expected one. A copy signed with another key, or not signed, fails.
 */
public class SignCheck {

    private final Context context;
    private final String realCer;

    /**
     * @param realCer 正版签名证书的SHA-1指纹，冒号分隔的十六进制
     */
    public SignCheck(Context context, String realCer) {
        this.context = context;
        this.realCer = realCer;
    }

    /**
     * 当前安装包签名证书的SHA-1指纹；取不到时为null
     */
    private String getCertificateSHA1Fingerprint() {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            // Only the first certificate is hashed.
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            // Colons go only between bytes, so 20 digest bytes give 59 characters.
            for (int i = 0; i < digest.length; i++) {
                if (i > 0) {
                    sb.append(':');
                }
                // Masking makes the byte unsigned: -41 becomes 215, written D7.
                sb.append(String.format("%02X", digest[i] & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 签名是否与正版一致
     */
    public boolean check() {
        if (realCer == null) {
            return false;
        }
        String cer = getCertificateSHA1Fingerprint();
        // Case is ignored and the expected value is trimmed; a missing fingerprint fails the
        // check.
        return cer != null && cer.equalsIgnoreCase(realCer.trim());
    }

    /**
     * 签名不符：提示并退出程序
     */
    public void showCheckErrorTips() {
        // No dialog is built for an activity that is already finishing, since its window is going
        // away.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Not cancelable, so the only way out is the button that exits the app.
        new AlertDialog.Builder(context)
                .setTitle("警告")
                .setMessage("当前应用不是正版，请前往官方渠道下载正版应用")
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> AppManager.getInstance().AppExit(context))
                .show();
    }
}
