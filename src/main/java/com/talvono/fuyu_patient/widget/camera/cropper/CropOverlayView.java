/*
 * Holds the picture's area (mBounds) and the frame (mCrop) in view coordinates. setBitmapRect
 * replaces both, getCropRect hands out a copy of the frame, and onDraw paints from the two. A
 * touch gesture starts in hit, which turns the down point into edge flags. Later move events pass
 * their deltas to drag, which changes only the flagged edges and clamps them. Until setBitmapRect
 * has given a non-empty area, nothing is drawn and touches are not taken.
 */
package com.talvono.fuyu_patient.widget.camera.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop frame drawn over the picture: outside the frame is dimmed. Dragging a corner or an edge
 * resizes the frame, dragging inside moves it; it always stays on the picture and keeps a least
 * size. It starts as the largest card-shaped (85.6 : 54) frame that fits nine tenths of the
 * picture.
 */
public class CropOverlayView extends View {
    /**
     * Width over height, about 1.585, so a frame of width w is w / CARD_RATIO high.
     */
    private static final float CARD_RATIO = 85.6f / 54f;

    /**
     * Edge flags are single bits so a corner is two ORed together, such as LEFT | TOP = 3. MOVE is
     * never combined with them, and drag tests it by equality.
     */
    private static final int NONE = 0;
    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 4;
    private static final int BOTTOM = 8;
    private static final int MOVE = 16;

    /**
     * Empty until setBitmapRect; while empty, onDraw and onTouchEvent do nothing.
     */
    private final RectF mBounds = new RectF();
    private final RectF mCrop = new RectF();
    private final Paint mDimPaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Sizes in dp times the screen density, so they keep their physical size; at density 3 the
     * touch radius is 72 px.
     */
    private final float mTouchRadius;
    private final float mMinSize;
    private final float mCornerLength;

    /**
     * Flags chosen by hit on ACTION_DOWN; set back to NONE when the gesture ends.
     */
    private int mDragging = NONE;
    /**
     * Pointer position of the previous event, so drag receives only the change since then.
     */
    private float mLastX;
    private float mLastY;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTouchRadius = 24 * density;
        mMinSize = 48 * density;
        mCornerLength = 16 * density;
        mDimPaint.setColor(Color.argb(0x99, 0, 0, 0));
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(1.5f * density);
        mCornerPaint.setColor(Color.WHITE);
        mCornerPaint.setStyle(Paint.Style.STROKE);
        mCornerPaint.setStrokeWidth(4 * density);
    }

    /** The area the picture covers in this view; the frame starts anew inside it. */
    public void setBitmapRect(RectF bounds) {
        mBounds.set(bounds);
        // Try 90% of the width, then fall back to 90% of the height if the card shape is too tall.
        // Example: for bounds 1000x600, width 900 gives height 900/1.585 ≈ 568, which is over 540,
        // so height becomes 540 and width 540 × 1.585 ≈ 856.
        float width = bounds.width() * 0.9f;
        float height = width / CARD_RATIO;
        if (height > bounds.height() * 0.9f) {
            height = bounds.height() * 0.9f;
            width = height * CARD_RATIO;
        }
        mCrop.set(bounds.centerX() - width / 2f, bounds.centerY() - height / 2f,
                bounds.centerX() + width / 2f, bounds.centerY() + height / 2f);
        invalidate();
    }

    /** The frame, in this view's coordinates. */
    public RectF getCropRect() {
        // A copy, so callers cannot move the frame through it.
        return new RectF(mCrop);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBounds.isEmpty()) {
            return;
        }
        // Bands above and below span the full width, while the side bands cover only the frame's
        // height, so no area is dimmed twice.
        canvas.drawRect(mBounds.left, mBounds.top, mBounds.right, mCrop.top, mDimPaint);
        canvas.drawRect(mBounds.left, mCrop.bottom, mBounds.right, mBounds.bottom, mDimPaint);
        canvas.drawRect(mBounds.left, mCrop.top, mCrop.left, mCrop.bottom, mDimPaint);
        canvas.drawRect(mCrop.right, mCrop.top, mBounds.right, mCrop.bottom, mDimPaint);
        canvas.drawRect(mCrop, mBorderPaint);
        float l = mCrop.left;
        float t = mCrop.top;
        float r = mCrop.right;
        float b = mCrop.bottom;
        float c = mCornerLength;
        // Each corner gets two thick strokes of mCornerLength along its two sides.
        canvas.drawLine(l, t, l + c, t, mCornerPaint);
        canvas.drawLine(l, t, l, t + c, mCornerPaint);
        canvas.drawLine(r, t, r - c, t, mCornerPaint);
        canvas.drawLine(r, t, r, t + c, mCornerPaint);
        canvas.drawLine(l, b, l + c, b, mCornerPaint);
        canvas.drawLine(l, b, l, b - c, mCornerPaint);
        canvas.drawLine(r, b, r - c, b, mCornerPaint);
        canvas.drawLine(r, b, r, b - c, mCornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false before the picture area is known lets the touch reach other views.
        if (mBounds.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = hit(x, y);
                mLastX = x;
                mLastY = y;
                if (mDragging != NONE && getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture while the frame is
                    // dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A down away from the frame and its margins returns false, so Android sends the
                // rest of that gesture elsewhere.
                return mDragging != NONE;
            case MotionEvent.ACTION_MOVE:
                if (mDragging == NONE) {
                    return false;
                }
                drag(x - mLastX, y - mLastY);
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            // Up, cancel and any other action end the drag.
            default:
                mDragging = NONE;
                return true;
        }
    }

    private int hit(float x, float y) {
        int edges = NONE;
        // Edges count only within mTouchRadius of the frame's span, so a touch far along an edge's
        // line does not grab it.
        boolean inY = y > mCrop.top - mTouchRadius && y < mCrop.bottom + mTouchRadius;
        boolean inX = x > mCrop.left - mTouchRadius && x < mCrop.right + mTouchRadius;
        // When the frame is narrower than the radius, left wins over right, and below top wins
        // over bottom. Example: frame left 100, top 100, radius 24: a touch at (110, 95) gives
        // LEFT | TOP, a corner drag.
        if (inY && Math.abs(x - mCrop.left) < mTouchRadius) {
            edges |= LEFT;
        } else if (inY && Math.abs(x - mCrop.right) < mTouchRadius) {
            edges |= RIGHT;
        }
        if (inX && Math.abs(y - mCrop.top) < mTouchRadius) {
            edges |= TOP;
        } else if (inX && Math.abs(y - mCrop.bottom) < mTouchRadius) {
            edges |= BOTTOM;
        }
        // A touch inside the frame but away from every edge moves the frame.
        if (edges == NONE && mCrop.contains(x, y)) {
            edges = MOVE;
        }
        return edges;
    }

    private void drag(float dx, float dy) {
        if (mDragging == MOVE) {
            // Shrinks the step so the whole frame stays within bounds and keeps its size. Example:
            // with the frame 10 px right of the bounds' left side, dx = -30 becomes -10.
            dx = Math.max(mBounds.left - mCrop.left, Math.min(dx, mBounds.right - mCrop.right));
            dy = Math.max(mBounds.top - mCrop.top, Math.min(dy, mBounds.bottom - mCrop.bottom));
            mCrop.offset(dx, dy);
            return;
        }
        if ((mDragging & LEFT) != 0) {
            // Each moved edge stays mMinSize from the opposite edge and inside bounds; the outer
            // max or min is applied last, so the bounds win if both limits clash.
            mCrop.left = Math.max(mBounds.left, Math.min(mCrop.left + dx, mCrop.right - mMinSize));
        }
        if ((mDragging & RIGHT) != 0) {
            mCrop.right = Math.min(mBounds.right, Math.max(mCrop.right + dx, mCrop.left + mMinSize));
        }
        if ((mDragging & TOP) != 0) {
            mCrop.top = Math.max(mBounds.top, Math.min(mCrop.top + dy, mCrop.bottom - mMinSize));
        }
        if ((mDragging & BOTTOM) != 0) {
            mCrop.bottom = Math.min(mBounds.bottom, Math.max(mCrop.bottom + dy, mCrop.top + mMinSize));
        }
    }
}
