/*
 * Supplies a CommonNavigator with one title view per IndicatorEntity and a blue triangular
 * indicator. Each title gets a CaseBookTitleClickListener that carries the title's index. The
 * listener reads this adapter's pager field to switch pages, so title positions must match page
 * positions.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.IndicatorEntity;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.indicators.TriangularPagerIndicator;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

class CaseBookIndicatorAdapter extends CommonNavigatorAdapter {
    /**
     * Raw list whose elements must all be IndicatorEntity, or the cast in getTitleView fails.
     */
    final List indicatorLists;
    final CaseBookDicomActivity activity;
    final ViewPager pager;

    CaseBookIndicatorAdapter(CaseBookDicomActivity activity, List list, ViewPager pager) {
        this.activity = activity;
        this.indicatorLists = list;
        this.pager = pager;
    }

    @Override
    public int getCount() {
        // A null list yields zero titles rather than an exception.
        return indicatorLists == null ? 0 : indicatorLists.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_333333));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.blue));
        simplePagerTitleView.setTextSize(15);
        simplePagerTitleView.setText(((IndicatorEntity) indicatorLists.get(index)).getTagname());
        // The listener keeps this adapter and the index, so a tap on title 1 moves the pager to
        // page 1.
        simplePagerTitleView.setOnClickListener(new CaseBookTitleClickListener(this, index));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        TriangularPagerIndicator indicator = new TriangularPagerIndicator(context);
        indicator.setLineColor(context.getResources().getColor(R.color.blue));
        // Line height 0 is passed to the triangular indicator, and only its color is set here.
        indicator.setLineHeight(0);
        return indicator;
    }
}
