/*
 * Saves crash text as a new UTF-8 file named after the current time. The file goes in the app's
 * external "log" files folder or, when that folder is not available, an internal "log" folder.
 * Null input, a folder that cannot be made, and write errors all drop the text without telling the
 * caller.
 */
package com.talvono.fuyu_patient.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 把异常日志写到存储卡上本应用的目录（Android/data/包名/files/log），无存储卡时写到内部目录
 */
public class OutFileUtils {

    public static void writeLog2SD(Context context, String text) {
        if (context == null || text == null) {
            return;
        }
        File dir = context.getExternalFilesDir("log");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "log");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // Names are unique only to the second, so a second log in the same second replaces the
        // first.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        File file = new File(dir, "crash_" + time + ".txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
