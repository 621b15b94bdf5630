package com.talvono.fuyu_patient.widget.camera.camera;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * Opens the capture screen (CameraActivity) on a picture the device camera has taken, for the
 * person to turn it and cut out the card. The screen answers the request with RESULT_CODE and the
 * path of the cut-out picture, which getImagePath reads.
 */
public class IDCardCamera {
    /** The result code of a finished capture. */
    public static final int RESULT_CODE = 0x11;
    /** The extra of the result holding the cut-out picture's path. */
    public static final String IMAGE_PATH = "image_path";
    /** The extra of the request holding the picture to start from. */
    static final String ORIGINAL_PATH = "original_path";

    private final WeakReference<Activity> mActivity;

    private IDCardCamera(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    /**
     * @param imagePath   the picture taken, or null to let the person pick one on the screen
     * @param requestCode the request code the caller's onActivityResult gets back
     */
    public void openCamera(String imagePath, int requestCode) {
        Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(ORIGINAL_PATH, imagePath);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The path of the cut-out picture in a capture result, or null. */
    public static String getImagePath(Intent data) {
        return data == null ? null : data.getStringExtra(IMAGE_PATH);
    }
}
