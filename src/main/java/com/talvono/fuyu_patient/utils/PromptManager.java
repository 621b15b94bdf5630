/*
 * Groups small helpers. It checks mobile numbers and 18-digit ID numbers against patterns, splits
 * comma lists, and reads the clipboard and network. It also saves or clears login data through
 * SharedPreferencesUtils: saveRegisterInfo and saveJIGuang write keys that clearUserInfo later
 * removes, except the phone number, which is kept.
 */
package com.talvono.fuyu_patient.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 输入校验、登录信息保存/清除与几个系统小功能
 */
public class PromptManager {

    /**
     * 中国大陆手机号：1开头，第二位3-9，共11位
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 18位居民身份证号：6位地区码、出生日期yyyyMMdd、3位顺序码、1位校验码（数字或X）
     */
    private static final Pattern ID_NUMBER = Pattern.compile(
            "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");

    /**
     * GB 11643 校验：前17位分别乘以权重求和，模11后查校验码表
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11; for example, a remainder of 2 requires a final X.
     */
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private static final String KEY_TOKEN = "TOKEN";
    private static final String KEY_JPUSH_ALIAS = "jpush_alias";
    private static final String KEY_JMESSAGE_NAME = "JMessage_Name";
    private static final String KEY_JMESSAGE_PSWD = "JMessage_pswd";

    /**
     * 校验手机号格式
     */
    public static boolean checkMobile(String mobile) {
        // The number is trimmed before matching, so surrounding spaces do not cause a rejection.
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    /**
     * 校验身份证号：格式、出生日期范围与末位校验码（末位x不区分大小写）
     */
    public static boolean isLegalId(String id) {
        if (id == null) {
            return false;
        }
        // Upper-casing lets a final lowercase x match 'X' in ID_CHECK_CODES.
        String value = id.trim().toUpperCase();
        // A pattern match guarantees 18 characters with digits in the first 17, so the charAt
        // calls below stay in range and each digit minus '0' is 0 to 9.
        if (!ID_NUMBER.matcher(value).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (value.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // For example, if every digit were 1, the sum would be the weights' total of 100; 100 % 11
        // = 1, so the last character would have to be '0'.
        return ID_CHECK_CODES[sum % 11] == value.charAt(17);
    }

    /**
     * 把逗号（半角或全角）分隔的字符串拆成列表，去掉空白项；空串或null得到空列表
     */
    public static List<String> strToList(String str) {
        List<String> list = new ArrayList<>();
        // null and "" are both treated as empty.
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        // Splits on half-width or full-width commas and drops blank items, so "a, ,b，c" gives [a,
        // b, c].
        for (String item : str.split("[,，]")) {
            String value = item.trim();
            if (!value.isEmpty()) {
                list.add(value);
            }
        }
        return list;
    }

    /**
     * 复制文字到剪贴板，成功返回true
     */
    public static boolean copy(Context context, String text) {
        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm == null) {
                return false;
            }
            // "text" is only the clip's label, not its content.
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 当前是否有可用网络
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network info means no connection.
        return info != null && info.isConnected();
    }

    /**
     * 登录成功：保存用户id与手机号，并记为已登录
     */
    public static void saveRegisterInfo(int patientId, String phone) {
        // The numeric id is stored as a string.
        SharedPreferencesUtils.saveString(SharedPreferencesUtils.KEY_USER_ID, String.valueOf(patientId));
        SharedPreferencesUtils.saveString(SharedPreferencesUtils.KEY_USER_PHONE, phone);
        SharedPreferencesUtils.saveBoolean(SharedPreferencesUtils.KEY_LOGIN_STATE, true);
    }

    /**
     * 保存极光推送别名与极光IM账号
     */
    public static void saveJIGuang(String alias, String userName, String password) {
        SharedPreferencesUtils.saveString(KEY_JPUSH_ALIAS, alias);
        SharedPreferencesUtils.saveString(KEY_JMESSAGE_NAME, userName);
        SharedPreferencesUtils.saveString(KEY_JMESSAGE_PSWD, password);
    }

    /**
     * 退出登录：清除登录状态、用户id、token与极光账号。手机号保留，用于登录页预填。
     */
    public static void clearUserInfo() {
        // KEY_USER_PHONE is deliberately left out of the keys removed here.
        SharedPreferencesUtils.remove(SharedPreferencesUtils.KEY_LOGIN_STATE, SharedPreferencesUtils.KEY_USER_ID,
                KEY_TOKEN, KEY_JPUSH_ALIAS, KEY_JMESSAGE_NAME, KEY_JMESSAGE_PSWD);
    }
}
