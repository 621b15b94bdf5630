/*
 * Draws a rounded bar along the bottom edge whose ends slide from the current title's span to the
 * next title's span by the pager offset stored in PagerPositionIndicator. Each onDraw asks span
 * for both titles' edges according to the mode, then mixes the ends and, if colors are set, the
 * colors by that same offset. Setters only store the value and invalidate.
 */
package com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/**
 * A rounded line at the bottom of the current title that slides to the next title as the pager
 * moves. Its width depends on the mode: the title's full width, the title's text width, or a fixed
 * width centered under the title. With several colors, the line takes the color of the title's
 * index (cycling) and fades to the next one while sliding.
 */
public class LinePagerIndicator extends PagerPositionIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    /**
     * Pixel sizes set from dp in the constructor; mLineWidth is used only in MODE_EXACTLY.
     */
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private List<Integer> mColors;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        // At density 2 the defaults give a 6 px high line, 40 px wide in MODE_EXACTLY, with 3 px
        // corners.
        float density = context.getResources().getDisplayMetrics().density;
        mLineHeight = 3 * density;
        mLineWidth = 20 * density;
        mRoundRadius = 1.5f * density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
        invalidate();
    }

    public void setColors(Integer... colors) {
        // Calling with no arguments yields an empty list, which onDraw treats as no colors,
        // leaving the paint's color as it was.
        mColors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitles == null || mTitles.isEmpty()) {
            return;
        }
        // At the last title both indices are equal, so the line stays put.
        int current = currentIndex();
        int next = nextIndex();
        float[] from = span(mTitles.get(current));
        float[] to = span(mTitles.get(next));
        // Example: spans 0 to 100 and 100 to 260 at offset 0.25 give left 25 and right 140.
        float left = from[0] + (to[0] - from[0]) * mOffset;
        float right = from[1] + (to[1] - from[1]) * mOffset;
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        if (mColors != null && !mColors.isEmpty()) {
            // With 3 colors, title 4 takes color 1.
            int c1 = mColors.get(current % mColors.size());
            int c2 = mColors.get(next % mColors.size());
            mPaint.setColor(blend(c1, c2, mOffset));
        }
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    private float[] span(View title) {
        float left = title.getLeft();
        float right = title.getRight();
        float center = (left + right) / 2f;
        if (mMode == MODE_EXACTLY) {
            return new float[]{center - mLineWidth / 2f, center + mLineWidth / 2f};
        }
        // Titles that are not TextViews fall through to their full width; a title from 0 to 200
        // whose text measures 80 gives 60 to 140.
        if (mMode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView tv = (TextView) title;
            float textWidth = tv.getPaint().measureText(tv.getText().toString());
            return new float[]{center - textWidth / 2f, center + textWidth / 2f};
        }
        return new float[]{left, right};
    }

    /**
     * Alpha is read with an unsigned shift so it stays 0 to 255; black to white at 0.5 gives each
     * color channel round(127.5) = 128.
     */
    private static int blend(int from, int to, float fraction) {
        int a = Math.round((from >>> 24) + ((to >>> 24) - (from >>> 24)) * fraction);
        int r = Math.round(((from >> 16) & 0xff) + (((to >> 16) & 0xff) - ((from >> 16) & 0xff)) * fraction);
        int g = Math.round(((from >> 8) & 0xff) + (((to >> 8) & 0xff) - ((from >> 8) & 0xff)) * fraction);
        int b = Math.round((from & 0xff) + ((to & 0xff) - (from & 0xff)) * fraction);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
