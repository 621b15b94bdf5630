/*
 * Builds OkHttp request bodies and multipart parts for uploads: plain text, an audio file, JPEG
 * images from a path or a bitmap, a DICOM file read into memory, and a batch of bitmaps. Image
 * parts pass through PictureUtils for decoding or compression before being wrapped, and parts
 * built from a path take their file name from getFileName. Every part builder returns null, or an
 * empty list for the batch, instead of throwing when input is missing or unreadable, so callers
 * must check the result. Instance methods lock on the instance, static ones on the class.
 */
package com.talvono.fuyu_patient.common.net;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.talvono.fuyu_patient.utils.PictureUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class QueryBase {
    public synchronized RequestBody genRequestBody(String str) {
        return RequestBody.create(MediaType.parse("text/plain"), str);
    }

    public synchronized MultipartBody.Part genFileMultipart(String imgNameWithTag, File file) {
        if (file == null) {
            return null;
        }
        if (TextUtils.isEmpty(file.getAbsolutePath())) {
            return null;
        }
        // The file is streamed unchanged with type audio/AMR whatever its extension, and the part
        // keeps the file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("audio/AMR"), file);
        return MultipartBody.Part.createFormData(imgNameWithTag, file.getName(), requestBody);
    }

    /**
     * 图片Multipart生成
     *
     * @param imgNameWithTag 图片标签
     */
    public synchronized MultipartBody.Part genImageMultipart(String imgNameWithTag, File file) {
        if (file == null) {
            return null;
        }
        if (TextUtils.isEmpty(file.getAbsolutePath())) {
            return null;
        }
        // A null bitmap from PictureUtils.optionImage with the bounds 960 and 1600 makes the whole
        // method return null rather than uploading the raw file.
        Bitmap bitmap = PictureUtils.optionImage(file.getAbsolutePath(), 960, 1600);
        if (bitmap != null) {
            byte[] photo = PictureUtils.bitmap2Byte(bitmap);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), photo);
            return MultipartBody.Part.createFormData(imgNameWithTag, file.getName(), requestBody);
        }
        return null;
    }


    /**
     * 图片Multipart生成
     *
     * @param imgNameWithTag 图片标签
     */
    public synchronized static MultipartBody.Part genImageMultipart(String imgNameWithTag, Bitmap bitmap, String imgpath) {
        if (bitmap != null) {
            // The bitmap is compressed with limit 1024 and named after the path's base, so
            // "/x/photo.png" is sent as "photo.jpg".
            byte[] photo =PictureUtils.compressBmpToByte(bitmap, 1024);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), photo);
            return MultipartBody.Part.createFormData(imgNameWithTag, getFileName(imgpath) + ".jpg", requestBody);
        }
        return null;
    }

    /**
     * DICOM文件Multipart生成
     *
     * @param imgNameWithTag 文件标签
     */
    public synchronized static MultipartBody.Part genDicomMultipart(String imgNameWithTag, File file, String imgpath) {
        // The whole file is loaded into memory first, and a read failure ends in a null part.
        if (file != null) {
            byte[] photo = fileConvertToByteArray(file);
            if (photo == null) {
                return null;
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), photo);
            return MultipartBody.Part.createFormData(imgNameWithTag, getFileName(imgpath) + ".dcm", requestBody);
        }
        return null;
    }

    public static String getFileName(String imgpath) {
        String result = "img";
        int index = imgpath.lastIndexOf("/");
        int index_ = imgpath.lastIndexOf(".");
        // Falls back to "img" when there is no slash, no dot, or the last dot sits before the last
        // slash: for "/a/b.c/file" the dot is at 4 and the slash at 6. A null path throws a
        // NullPointerException.
        if ((index == -1) || (index_ == -1) || (index_ < index))
            return result;
        // Takes the text between the last slash and the last dot: "/x/photo.jpg" has the slash at
        // 2 and the dot at 8, giving "photo".
        result = imgpath.substring(index + 1, index_);
        return result;
    }

    private static byte[] fileConvertToByteArray(File file) {
        FileInputStream fis = null;
        ByteArrayOutputStream bos = null;
        try {
            fis = new FileInputStream(file);
            bos = new ByteArrayOutputStream();

            byte[] b = new byte[1024];
            int n;
            // Copies 1024-byte chunks until read returns -1, so files of any length end up whole
            // in the buffer.
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }

            fis.close();
            bos.close();
            return bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each bitmap is compressed with limit 200 and sent as part "file_name0", "file_name1" and so
     * on, all with file name "image.jpg"; a null or empty list yields a new empty list.
     */
    protected synchronized List<MultipartBody.Part> genImageMultipart1(List<Bitmap> bitmaps) {
        if (bitmaps != null && bitmaps.size() != 0) {
            List<MultipartBody.Part> lps = new ArrayList<>();
            byte[] photo = null;
            for (int i = 0; i < bitmaps.size(); i++) {
                photo =PictureUtils.compressBmpToByte(bitmaps.get(i), 200);
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), photo);
                lps.add(MultipartBody.Part.createFormData("file_name" + i, "image.jpg", requestBody));
            }
            return lps;
        }
        return new ArrayList<>();
    }
}
