package com.talvono.fuyu_patient.widget.camera.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.talvono.fuyu_patient.databinding.CropImageViewBinding;

/**
 * A picture (fitted into the view, centered) with a crop frame over it (CropOverlayView, the
 * layout crop_image_view). The picture can be turned; getCroppedImage gives the part of the
 * picture inside the frame, at the picture's own resolution.
 */
public class CropImageView extends FrameLayout {
    private final CropImageViewBinding mViews;
    private Bitmap mBitmap;
    private final RectF mShownRect = new RectF();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViews = CropImageViewBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mViews.imgCrop.setImageBitmap(bitmap);
        // The frame is placed once the picture has been laid out.
        post(this::placeFrame);
    }

    public Bitmap getImageBitmap() {
        return mBitmap;
    }

    /** Turns the picture clockwise by the degrees; the frame starts anew. */
    public void rotateImage(int degrees) {
        if (mBitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        setImageBitmap(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true));
    }

    /** The part of the picture inside the frame, or null without a picture. */
    public Bitmap getCroppedImage() {
        if (mBitmap == null) {
            return null;
        }
        if (mShownRect.isEmpty()) {
            placeFrame();
        }
        if (mShownRect.isEmpty()) {
            return mBitmap;
        }
        RectF crop = mViews.overlayCrop.getCropRect();
        float scale = mBitmap.getWidth() / mShownRect.width();
        int x = clamp(Math.round((crop.left - mShownRect.left) * scale), 0, mBitmap.getWidth() - 1);
        int y = clamp(Math.round((crop.top - mShownRect.top) * scale), 0, mBitmap.getHeight() - 1);
        int w = clamp(Math.round(crop.width() * scale), 1, mBitmap.getWidth() - x);
        int h = clamp(Math.round(crop.height() * scale), 1, mBitmap.getHeight() - y);
        return Bitmap.createBitmap(mBitmap, x, y, w, h);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::placeFrame);
    }

    /** Where the fitted picture lies in this view, handed to the frame. */
    private void placeFrame() {
        int viewW = mViews.imgCrop.getWidth();
        int viewH = mViews.imgCrop.getHeight();
        if (mBitmap == null || viewW == 0 || viewH == 0) {
            mShownRect.setEmpty();
            return;
        }
        float scale = Math.min((float) viewW / mBitmap.getWidth(), (float) viewH / mBitmap.getHeight());
        float shownW = mBitmap.getWidth() * scale;
        float shownH = mBitmap.getHeight() * scale;
        float left = mViews.imgCrop.getLeft() + (viewW - shownW) / 2f;
        float top = mViews.imgCrop.getTop() + (viewH - shownH) / 2f;
        mShownRect.set(left, top, left + shownW, top + shownH);
        mViews.overlayCrop.setBitmapRect(mShownRect);
    }
}
