/*
 * A centered, single-line tab title ellipsized at the end, whose onSelected and onDeselected
 * switch the text color between the two stored colors; onEnter and onLeave do nothing here,
 * leaving swipe progress to subclasses.
 */
package com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A one-line tab title: the selected color while its page is the current one, the normal color
 * otherwise.
 */
public class SimplePagerTitleView extends AppCompatTextView implements IPagerTitleView {
    /**
     * Both are 0, a transparent color, until set.
     */
    protected int mSelectedColor;
    protected int mNormalColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padH = dp(10);
        int padV = dp(12);
        setPadding(padH, padV, padH, padV);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    private int dp(float value) {
        // Adds 0.5 before truncating to round to the nearest pixel: at density 2.625, 10 dp gives
        // 26 px and 12 dp gives 32 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent) {
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        // Unlike setNormalColor this does not repaint; the color appears at the next onSelected.
        mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        setTextColor(normalColor);
    }
}
