/*
 * Paints a full-width line along the bottom in mLineColor, then a triangle on it whose center
 * slides from the current title's center to the next one's by the offset kept in
 * PagerPositionIndicator. The line is drawn before the titles check, so it shows even with no
 * titles.
 */
package com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;


/**
 * A small upward triangle at the bottom center of the current title, sliding to the next title as
 * the pager moves, standing on a line across the whole bar (a line height of 0 leaves only the
 * triangle).
 */
public class TriangularPagerIndicator extends PagerPositionIndicator {
    private int mLineHeight;
    /**
     * Stays 0, a transparent color, until setLineColor; the line and the triangle share it.
     */
    private int mLineColor;
    private final int mTriangleWidth;
    private final int mTriangleHeight;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public TriangularPagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // The casts truncate: density 1.5 gives 4, 21 and 12 px.
        mLineHeight = (int) (3 * density);
        mTriangleWidth = (int) (14 * density);
        mTriangleHeight = (int) (8 * density);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setLineColor(int lineColor) {
        mLineColor = lineColor;
        invalidate();
    }

    public void setLineHeight(int lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(mLineColor);
        int bottom = getHeight();
        if (mLineHeight > 0) {
            canvas.drawRect(0, bottom - mLineHeight, getWidth(), bottom, mPaint);
        }
        if (mTitles == null || mTitles.isEmpty()) {
            return;
        }
        int current = currentIndex();
        int next = nextIndex();
        View a = mTitles.get(current);
        View b = mTitles.get(next);
        float centerA = (a.getLeft() + a.getRight()) / 2f;
        float centerB = (b.getLeft() + b.getRight()) / 2f;
        // Example: centers 50 and 150 at offset 0.3 give 80.
        float center = centerA + (centerB - centerA) * mOffset;
        // The triangle's base sits on top of the line, or on the bottom edge when the line height
        // is 0.
        float base = bottom - mLineHeight;
        // The path object is reused, so reset drops the previous frame's triangle.
        mPath.reset();
        mPath.moveTo(center - mTriangleWidth / 2f, base);
        mPath.lineTo(center + mTriangleWidth / 2f, base);
        mPath.lineTo(center, base - mTriangleHeight);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
