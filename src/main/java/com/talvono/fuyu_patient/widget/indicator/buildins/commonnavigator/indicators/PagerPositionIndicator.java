package com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.view.View;

import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

/**
 * What every indicator keeps of the pager: the title views and the scroll position, redrawn as
 * they change. Subclasses draw the mark between the current title and the next one.
 */
abstract class PagerPositionIndicator extends View implements IPagerIndicator {
    protected List<View> mTitles;
    protected int mPosition;
    protected float mOffset;

    PagerPositionIndicator(Context context) {
        super(context);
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
        // Without any swipe (a jump with setCurrentItem(i, false), or the first page) the mark
        // must still stand under the selected title.
        if (position != mPosition || mOffset == 0f) {
            mPosition = position;
            mOffset = 0f;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** The title the mark starts from, within the titles there are. */
    protected int currentIndex() {
        return Math.min(Math.max(mPosition, 0), mTitles.size() - 1);
    }

    /** The title the mark slides to. */
    protected int nextIndex() {
        return Math.min(currentIndex() + 1, mTitles.size() - 1);
    }
}
