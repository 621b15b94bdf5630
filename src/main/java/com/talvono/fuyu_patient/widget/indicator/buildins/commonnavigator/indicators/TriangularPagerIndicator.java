package com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

/**
 * A small upward triangle at the bottom center of the current title, sliding to the next title as
 * the pager moves, standing on a line across the whole bar (a line height of 0 leaves only the
 * triangle).
 */
public class TriangularPagerIndicator extends View implements IPagerIndicator {
    private int mLineHeight;
    private int mLineColor;
    private final int mTriangleWidth;
    private final int mTriangleHeight;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private List<View> mTitles;
    private int mPosition;
    private float mOffset;

    public TriangularPagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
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
    public void onTitlesProvided(List<View> titleViews) {
        mTitles = titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (position != mPosition || mOffset == 0f) {
            mPosition = position;
            mOffset = 0f;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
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
        int current = Math.min(Math.max(mPosition, 0), mTitles.size() - 1);
        int next = Math.min(current + 1, mTitles.size() - 1);
        View a = mTitles.get(current);
        View b = mTitles.get(next);
        float centerA = (a.getLeft() + a.getRight()) / 2f;
        float centerB = (b.getLeft() + b.getRight()) / 2f;
        float center = centerA + (centerB - centerA) * mOffset;
        float base = bottom - mLineHeight;
        mPath.reset();
        mPath.moveTo(center - mTriangleWidth / 2f, base);
        mPath.lineTo(center + mTriangleWidth / 2f, base);
        mPath.lineTo(center, base - mTriangleHeight);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
