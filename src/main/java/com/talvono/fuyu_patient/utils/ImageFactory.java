/*
 * Prepares photos for sending. compressImageToFile shrinks and re-encodes a picture while keeping
 * its EXIF orientation, readPictureDegree turns that orientation into degrees, and
 * rotaingImageView turns a bitmap by that many degrees. saveBitmapFile writes a bitmap out as
 * JPEG. Every IOException is printed and swallowed, so callers never get an exception to act on.
 */
package com.talvono.fuyu_patient.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 发送图片前的压缩与方向处理
 */
public class ImageFactory {

    /**
     * Writes the picture at oldPath to file as a JPEG of at most 200 KB, scaled to fit 1280 x 1280
     * (file may be the same file as oldPath). The EXIF orientation of the original is carried
     * over, so readPictureDegree still works on the result.
     */
    public static void compressImageToFile(String oldPath, File file) {
        Bitmap bitmap = PictureUtils.optionImage(oldPath, 1280, 1280);
        if (bitmap == null) {
            return;
        }
        // The tag is read before anything is written, because file may be oldPath itself and
        // writing first would lose the original EXIF data.
        String orientation = null;
        try {
            orientation = new ExifInterface(oldPath).getAttribute(ExifInterface.TAG_ORIENTATION);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The quality stops falling at 10, so a large image may still come out above 200 KB; it is
        // written anyway.
        byte[] bytes = PictureUtils.compressBmpToByte(bitmap, 200);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
            // Returning here means orientation is not copied onto a file that failed to write.
            return;
        }
        // Bitmap.compress writes no EXIF data, so without this step the new file would read as
        // unrotated.
        if (orientation != null) {
            try {
                ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
                exif.saveAttributes();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取图片EXIF中的旋转角度：0、90、180或270
     */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // A missing tag counts as normal. Flipped and transposed orientations also fall
            // through to 0.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 旋转图片
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Filtering smooths the rotated pixels. The input bitmap is never recycled here, and for
        // angle 0 Android may hand back the same object.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 把图片以JPEG保存到path
     */
    public static void saveBitmapFile(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Quality is fixed at 90 with no size limit, unlike compressImageToFile.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
