/*
 * Draws the picture through one Matrix. fitToView resets the matrix to the fit-and-center scale,
 * recorded in mFitScale, whenever the drawable or the view size changes. Zooms and drags then
 * change the matrix relative to that scale, and keepInBounds runs after each change before the
 * matrix is applied. onTouchEvent feeds the pinch detector first, feeds the tap and drag detector
 * only when no pinch is running, and decides on each move whether the parent may take the drag.
 */
package com.talvono.fuyu_patient.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture for full-screen viewing: it first fits the view, centered; two fingers zoom it (up to
 * four times), a double tap zooms to twice or back, and one finger moves a zoomed picture. While
 * zoomed, a drag moves the picture instead of the pager around it, until the picture's edge is
 * reached.
 */
public class ZoomImageView extends AppCompatImageView {
    /**
     * Both zoom limits are multiples of mFitScale, not absolute scales.
     */
    private static final float MAX_ZOOM = 4f;
    private static final float DOUBLE_TAP_ZOOM = 2f;

    private final Matrix mMatrix = new Matrix();
    /**
     * Scratch buffers reused by currentScale and the bounds checks, so gestures allocate nothing.
     */
    private final float[] mValues = new float[9];
    private final RectF mRect = new RectF();
    private float mFitScale = 1f;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes setImageMatrix decide how the drawable is drawn.
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector go on to report scrolls, taps and
                // double taps.
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles between fit and twice fit: with fit 0.5 and the picture not zoomed, the
                // target is 1.0 and the factor passed is 2.
                float target = isZoomed() ? mFitScale : mFitScale * DOUBLE_TAP_ZOOM;
                zoomBy(target / currentScale(), e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once a double tap is ruled out, and passes the tap to any click
                // listener.
                return performClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (isZoomed()) {
                    // Scroll distances are the previous position minus the current one, hence the
                    // negation.
                    mMatrix.postTranslate(-distanceX, -distanceY);
                    keepInBounds();
                    setImageMatrix(mMatrix);
                }
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitToView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitToView();
    }

    private void fitToView() {
        Drawable d = getDrawable();
        // Also reached from the ImageView constructor, before the fields exist.
        if (mMatrix == null || d == null || getWidth() == 0 || getHeight() == 0
                || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        float dw = d.getIntrinsicWidth();
        float dh = d.getIntrinsicHeight();
        // The whole picture stays visible: a 2000 by 1000 picture in a 1080 by 1920 view gives
        // min(0.54, 1.92) = 0.54, and the 540-high image is moved down (1920 - 540) / 2 = 690.
        mFitScale = Math.min(getWidth() / dw, getHeight() / dh);
        mMatrix.reset();
        mMatrix.postScale(mFitScale, mFitScale);
        mMatrix.postTranslate((getWidth() - dw * mFitScale) / 2f, (getHeight() - dh * mFitScale) / 2f);
        setImageMatrix(mMatrix);
    }

    private float currentScale() {
        mMatrix.getValues(mValues);
        // Every scale applied is the same on both axes, so the X scale stands for both.
        return mValues[Matrix.MSCALE_X];
    }

    private boolean isZoomed() {
        // The 1% margin keeps float drift after zooming back from counting as zoomed.
        return currentScale() > mFitScale * 1.01f;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        if (getDrawable() == null) {
            return;
        }
        float scale = currentScale();
        // Clamped between fit and four times fit: fit 0.5, scale 1.8 and factor 1.5 give 2.7,
        // which is cut to 2.0.
        float target = Math.max(mFitScale, Math.min(scale * factor, mFitScale * MAX_ZOOM));
        // Scales relative to the current scale around the focus point, so that point stays under
        // the fingers.
        mMatrix.postScale(target / scale, target / scale, focusX, focusY);
        keepInBounds();
        setImageMatrix(mMatrix);
    }

    /** A picture smaller than the view stays centered; a larger one leaves no gap at its edges. */
    private void keepInBounds() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        mRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // mRect now holds the picture's on-screen bounds.
        mMatrix.mapRect(mRect);
        float dx = 0;
        float dy = 0;
        if (mRect.width() <= getWidth()) {
            dx = (getWidth() - mRect.width()) / 2f - mRect.left;
        } else if (mRect.left > 0) {
            dx = -mRect.left;
        } else if (mRect.right < getWidth()) {
            dx = getWidth() - mRect.right;
        }
        if (mRect.height() <= getHeight()) {
            dy = (getHeight() - mRect.height()) / 2f - mRect.top;
        } else if (mRect.top > 0) {
            dy = -mRect.top;
        } else if (mRect.bottom < getHeight()) {
            dy = getHeight() - mRect.bottom;
        }
        mMatrix.postTranslate(dx, dy);
    }

    /** Whether a zoomed picture can still move further in the direction of a horizontal drag. */
    private boolean canPanHorizontally(float distanceX) {
        Drawable d = getDrawable();
        if (d == null || !isZoomed()) {
            return false;
        }
        mRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mMatrix.mapRect(mRect);
        // A positive distance means the finger moved left, so the picture can follow only while
        // its right edge is still past the view's; the 1px margin absorbs rounding.
        return distanceX > 0 ? mRect.right > getWidth() + 1 : mRect.left < -1;
    }

    /**
     * X of the previous event, used to get each move's horizontal distance.
     */
    private float mLastX;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastX = event.getX();
            if (parent != null && isZoomed()) {
                // Claimed as soon as a drag starts on a zoomed picture, before the pager can
                // intercept it.
                parent.requestDisallowInterceptTouchEvent(true);
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && parent != null) {
            float distanceX = mLastX - event.getX();
            mLastX = event.getX();
            boolean keep = event.getPointerCount() > 1 || canPanHorizontally(distanceX);
            // Released when one finger drags at an edge or the picture is not zoomed, so the pager
            // can take the swipe to the next page.
            parent.requestDisallowInterceptTouchEvent(keep);
        }
        boolean handled = mScaleDetector.onTouchEvent(event);
        // The drag detector is skipped while pinching, so a pinch doesn't also move the picture.
        if (!mScaleDetector.isInProgress()) {
            handled |= mGestureDetector.onTouchEvent(event);
        }
        return handled || super.onTouchEvent(event);
    }
}
