/*
 * Reads the "emoji" asset as UTF-8 text and returns its lines in file order, one string per line
 * without line terminators. If opening or reading fails, the error is printed and null is
 * returned, so callers must check for null.
 */
package com.talvono.fuyu_patient.ui.chat;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {
    /**
     * 读取表情文件的每一行
     */
    public static List<String> getEmojiFile(Context context) {
        try {

            List<String> list = new ArrayList<>();
            InputStream in = context.getResources().getAssets().open("emoji");
            try {
                //利用BufferedReader进行读取
                BufferedReader bufReader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                String line = "";
                while ((line = bufReader.readLine()) != null)
                    list.add(line);

                return list;
            } finally {
                // The finally block closes the asset stream both after the list is built and when
                // reading throws.
                in.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when an IOException occurred.
        return null;
    }
}
