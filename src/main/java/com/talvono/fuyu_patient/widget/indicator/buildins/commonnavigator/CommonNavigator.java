/*
 * Builds its content only in onAttachToMagicIndicator, from whatever adapter and adjust mode are
 * set at that moment. Then the page callbacks arriving through MagicIndicator drive it.
 * onPageScrolled passes the swipe progress to the indicator and the two titles involved.
 * onPageSelected records the current index, restyles every title and scrolls the row.
 * onPageScrollStateChanged restyles the titles again once the pager is idle. mTitleViews holds the
 * titles that the later calls cast back to IPagerTitleView.
 */
package com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.talvono.fuyu_patient.databinding.IndicatorPagerNavigatorLayoutBinding;
import com.talvono.fuyu_patient.databinding.IndicatorPagerNavigatorLayoutNoScrollBinding;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab titles with an indicator under them, built from a CommonNavigatorAdapter when it is
 * set on a MagicIndicator. In adjust mode the titles share the width equally; otherwise each title
 * takes its own width and the row scrolls to keep the selected title in view.
 */
public class CommonNavigator extends FrameLayout {
    /**
     * The adapter and adjust mode are read only while building, so both must be set before the
     * navigator is given to a MagicIndicator.
     */
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;

    /**
     * Null in adjust mode, which makes scrollToCurrent do nothing.
     */
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private LinearLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    /**
     * The title views in page order; each was returned as an IPagerTitleView, so later casts back
     * to it hold.
     */
    private final List<View> mTitleViews = new ArrayList<>();

    /**
     * Survives a rebuild, but is reset to 0 when it is not below the new title count.
     */
    private int mCurrentIndex;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    /**
     * Called by MagicIndicator once this navigator is its content: builds the titles and the
     * indicator from the adapter.
     */
    public void onAttachToMagicIndicator() {
        // Clears the earlier layout and titles, so building again does not add duplicates.
        removeAllViews();
        mTitleViews.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (mAdjustMode) {
            IndicatorPagerNavigatorLayoutNoScrollBinding binding =
                    IndicatorPagerNavigatorLayoutNoScrollBinding.inflate(inflater, this, true);
            mScrollView = null;
            mTitleContainer = binding.titleContainer;
            mIndicatorContainer = binding.indicatorContainer;
        } else {
            IndicatorPagerNavigatorLayoutBinding binding =
                    IndicatorPagerNavigatorLayoutBinding.inflate(inflater, this, true);
            mScrollView = binding.scrollView;
            mTitleContainer = binding.titleContainer;
            mIndicatorContainer = binding.indicatorContainer;
        }
        // A null adapter means zero titles and no indicator.
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        if (mCurrentIndex >= count) {
            mCurrentIndex = 0;
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            if (!(title instanceof View)) {
                continue;
            }
            View view = (View) title;
            // In adjust mode, width 0 with weight 1 shares the row equally; otherwise each title
            // keeps its wrapped width.
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTitleContainer.addView(view, lp);
            mTitleViews.add(view);
        }
        mIndicator = mAdapter == null ? null : mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator,
                    new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // The indicator gets the title views and the current page before the titles are styled.
        if (mIndicator != null) {
            mIndicator.onTitlesProvided(mTitleViews);
            mIndicator.onPageSelected(mCurrentIndex);
        }
        refreshTitles();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = mTitleViews.size();
        // The page at position is moving out by positionOffset and the next one moving in by the
        // same amount, whichever way the finger goes.
        if (position >= 0 && position < count) {
            ((IPagerTitleView) mTitleViews.get(position)).onLeave(position, count, positionOffset);
        }
        // An offset of 0 means the pager rests on position, so no neighbour is entering; the last
        // page has no next title. Example: position 2, offset 0.3 calls title 2 onLeave(0.3) and
        // title 3 onEnter(0.3).
        if (position + 1 < count && positionOffset > 0f) {
            ((IPagerTitleView) mTitleViews.get(position + 1)).onEnter(position + 1, count, positionOffset);
        }
    }

    public void onPageSelected(int position) {
        // Stored before refreshTitles, which styles titles by this index.
        mCurrentIndex = position;
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        refreshTitles();
        scrollToCurrent();
    }

    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
        // When the pager settles, every title is restyled as selected or deselected, replacing
        // partial enter and leave styling.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            refreshTitles();
        }
    }

    private void refreshTitles() {
        int count = mTitleViews.size();
        // Only the title at mCurrentIndex gets onSelected; all others get onDeselected.
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitleViews.get(i);
            if (i == mCurrentIndex) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
    }

    private void scrollToCurrent() {
        if (mScrollView == null || mCurrentIndex < 0 || mCurrentIndex >= mTitleViews.size()) {
            return;
        }
        final View title = mTitleViews.get(mCurrentIndex);
        // Posted so the title has its laid-out position. Example: a title spanning 300 to 500 has
        // center 400; in a 360 px wide row it scrolls to 400 - 180 = 220, and titles near the
        // start clamp to 0.
        mScrollView.post(() -> {
            int center = (title.getLeft() + title.getRight()) / 2;
            mScrollView.smoothScrollTo(Math.max(0, center - mScrollView.getWidth() / 2), 0);
        });
    }
}
