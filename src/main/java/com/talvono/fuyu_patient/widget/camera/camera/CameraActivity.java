/*
 * Runs the crop screen in three steps. onCreate wires the buttons and tries to decode the picture
 * named in the request; the result decides both the first panel and what cancel does later.
 * Without a picture, pickImage opens the system file picker, and onActivityResult decodes the
 * chosen uri into the same crop panel. confirm takes the framed part from the crop view, writes it
 * with FileUtils.saveBitmap and returns its path. Both sources go through decode, which reads the
 * image size first and then loads a scaled copy.
 */
package com.talvono.fuyu_patient.widget.camera.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talvono.fuyu_patient.databinding.ActivityCameraBinding;
import com.talvono.fuyu_patient.widget.camera.utils.FileUtils;

import java.io.File;
import java.io.InputStream;

/**
 * The capture screen that IDCardCamera opens. It shows the picture the device camera took (the
 * request's path) under a crop frame; the person may turn it, move the frame and confirm, and the
 * part inside the frame is saved as a new JPEG whose path goes back with
 * IDCardCamera.RESULT_CODE. Without a readable picture, the take button lets the person pick an
 * image file instead. Closing or cancelling returns no result.
 */
public class CameraActivity extends AppCompatActivity {
    /**
     * Request code of the file picker, so onActivityResult can tell that answer from any other.
     */
    private static final int REQUEST_PICK = 1;
    // 过大的图片先缩小，边长不超过这个值
    private static final int MAX_SIDE = 2048;

    private ActivityCameraBinding mBinding;
    /**
     * True only when the requested picture decoded in onCreate; then cancel closes the screen,
     * otherwise it goes back to the pick panel. A picked image does not change it.
     */
    private boolean mFromRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Finishing without setResult leaves the default RESULT_CANCELED, so the caller gets no
        // path.
        mBinding.ivCameraClose.setOnClickListener(v -> finish());
        mBinding.ivCameraTake.setOnClickListener(v -> pickImage());
        mBinding.ivCameraResultCancel.setOnClickListener(v -> {
            if (mFromRequest) {
                finish();
            } else {
                showOption();
            }
        });
        // Each tap turns the picture a quarter turn clockwise, and the crop view places a fresh
        // frame on the turned picture.
        mBinding.ivCameraResultRotate.setOnClickListener(v -> mBinding.cropImageView.rotateImage(90));
        mBinding.ivCameraResultOk.setOnClickListener(v -> confirm());

        Bitmap bitmap = null;
        String original = getIntent().getStringExtra(IDCardCamera.ORIGINAL_PATH);
        // A missing extra, an empty string or a path that is not a regular file skips decoding, so
        // bitmap stays null and the pick panel is shown.
        if (!TextUtils.isEmpty(original) && new File(original).isFile()) {
            bitmap = decode(Uri.fromFile(new File(original)));
        }
        mFromRequest = bitmap != null;
        if (bitmap != null) {
            showCrop(bitmap);
        } else {
            showOption();
        }
    }

    private void showOption() {
        mBinding.llCameraOption.setVisibility(View.VISIBLE);
        mBinding.llCameraResult.setVisibility(View.GONE);
        mBinding.viewCameraCropBottom.setText("点击下方按钮选择图片");
    }

    private void showCrop(Bitmap bitmap) {
        mBinding.cropImageView.setImageBitmap(bitmap);
        mBinding.llCameraOption.setVisibility(View.GONE);
        mBinding.llCameraResult.setVisibility(View.VISIBLE);
        mBinding.viewCameraCropBottom.setText("拖动边框，框住要保留的部分");
    }

    private void pickImage() {
        // With the openable category, the returned uri can be read through the content resolver,
        // which is how decode reads it.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, a cancelled picker or an answer without a uri leave the current panel
        // unchanged.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap bitmap = decode(data.getData());
        if (bitmap != null) {
            showCrop(bitmap);
        } else {
            Toast.makeText(this, "无法读取该图片", Toast.LENGTH_SHORT).show();
        }
    }

    private void confirm() {
        // Null only when no picture is loaded, and then nothing is saved.
        Bitmap cropped = mBinding.cropImageView.getCroppedImage();
        if (cropped == null) {
            return;
        }
        // The app's external pictures folder is null when external storage is not available; the
        // fallback is a folder under internal storage, which saveBitmap creates if missing.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getFilesDir(), "pictures");
        }
        // A time-stamped name gives each confirm its own file.
        File file = new File(dir, "idcard_" + System.currentTimeMillis() + ".jpg");
        if (!FileUtils.saveBitmap(cropped, file)) {
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent result = new Intent();
        result.putExtra(IDCardCamera.IMAGE_PATH, file.getAbsolutePath());
        // The result code is IDCardCamera.RESULT_CODE, not RESULT_OK, so callers must check for
        // that value.
        setResult(IDCardCamera.RESULT_CODE, result);
        finish();
    }

    /** The picture behind the uri, scaled down by powers of two to at most MAX_SIDE; null if unreadable. */
    private Bitmap decode(Uri uri) {
        try {
            // First pass: with inJustDecodeBounds only the width and height are read, and no
            // pixels are allocated.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            // Doubles the sample until the longer side, divided by it, fits MAX_SIDE. Example:
            // 5000x3000 gives 5000/1 and 5000/2 = 2500, both too large, then 5000/4 = 1250, so
            // sample is 4. If the size could not be read, outWidth and outHeight are -1, the loop
            // does not run and sample stays 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            // Second pass opens a new stream, because the first one was used up by the size pass.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
