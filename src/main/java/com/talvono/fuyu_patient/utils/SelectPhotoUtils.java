package com.talvono.fuyu_patient.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 拍照：PatPhoto opens the camera for request code 2001 and writes the picture to a new file,
 * which getFile returns when the result comes back. The file lives in the app's external picture
 * directory (file:// URIs are allowed: the application turns the URI exposure check off).
 */
public class SelectPhotoUtils {

    private static final int REQUEST_CAMERA = 2001;

    private static volatile SelectPhotoUtils instance;

    private final Context context;
    private File file;

    private SelectPhotoUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static SelectPhotoUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (SelectPhotoUtils.class) {
                if (instance == null) {
                    instance = new SelectPhotoUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * 打开相机拍照，结果回到activity的onActivityResult(2001)
     */
    public void PatPhoto(Activity activity) {
        File dir = context.getExternalFilesDir("Pictures");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Pictures");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            ToastUtils.showToast("无法创建图片文件");
            return;
        }
        file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        try {
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            ToastUtils.showToast("没有可用的相机");
        }
    }

    /**
     * 最近一次拍照的文件；还没拍过时为null
     */
    public File getFile() {
        return file;
    }
}
