/*
 * onMeasure and onLayout walk the children with the same line-breaking rule, using spacing and
 * chip padding converted to pixels in the constructor. onMeasure sizes the view from the lines
 * that mMaxLines keeps. onLayout places the children and collapses those on later lines to an
 * empty rectangle. Gone children take no space.
 */
package com.talvono.fuyu_patient.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Lays its children (label chips) out left to right, starting a new line when the next one would
 * not fit. setLine limits how many lines show; children past the last line are hidden. A TextView
 * added without padding gets a small one, so that its text stands clear of its background.
 */
public class WordWrapView extends ViewGroup {
    private final int mSpacingH;
    private final int mSpacingV;
    private final int mChipPadH;
    private final int mChipPadV;
    private int mMaxLines = Integer.MAX_VALUE;

    public WordWrapView(Context context) {
        this(context, null);
    }

    public WordWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Gaps are 8dp between chips and 6dp between lines, and chip padding is 8dp by 3dp, all
        // truncated to whole pixels.
        mSpacingH = (int) (8 * density);
        mSpacingV = (int) (6 * density);
        mChipPadH = (int) (8 * density);
        mChipPadV = (int) (3 * density);
    }

    /** Shows at most this many lines of children. */
    public void setLine(int lines) {
        // Zero or a negative count means no limit.
        mMaxLines = lines <= 0 ? Integer.MAX_VALUE : lines;
        requestLayout();
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        // Only a TextView with all four paddings zero is changed; any padding set before adding is
        // kept.
        if (child instanceof TextView && child.getPaddingLeft() == 0 && child.getPaddingTop() == 0
                && child.getPaddingRight() == 0 && child.getPaddingBottom() == 0) {
            child.setPadding(mChipPadH, mChipPadV, mChipPadH, mChipPadV);
        }
        super.addView(child, index, params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified width means no wrapping: all chips go on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int available = maxWidth - getPaddingLeft() - getPaddingRight();

        int lines = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        boolean overflow = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // Measured before this check because onLayout needs the widths of hidden children too,
            // to reproduce the same line breaks.
            if (overflow) {
                continue;
            }
            if (lines == 0 || (lineWidth > 0 && lineWidth + mSpacingH + cw > available)) {
                // A new line beyond the limit ends counting; the remaining children add no size.
                if (lines >= mMaxLines) {
                    overflow = true;
                    continue;
                }
                if (lines > 0) {
                    usedHeight += lineHeight + mSpacingV;
                }
                lines++;
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth += mSpacingH + cw;
                lineHeight = Math.max(lineHeight, ch);
            }
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // Adds the last line, whose height was not yet counted; with no visible children the
        // height is zero.
        usedHeight += lineHeight;
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(usedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lines = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // x carries the trailing gap after each child, so this matches onMeasure's test of
            // line width plus gap plus child width.
            boolean newLine = lines == 0 || (x > getPaddingLeft() && x - getPaddingLeft() + cw > available);
            if (newLine) {
                if (lines > 0) {
                    y += lineHeight + mSpacingV;
                }
                lines++;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            // lines keeps growing past the limit, so every child on a later line takes this
            // branch.
            if (lines > mMaxLines) {
                // Past the last line shown: laid out empty so it does not draw.
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x, y, x + cw, y + ch);
            x += cw + mSpacingH;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
