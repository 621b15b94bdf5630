/*
 * Builds tab titles for a MagicIndicator from a list of IndicatorEntity and ties them to a
 * ViewPager. Both public methods go through init and differ only in the selected colour, which is
 * used for the selected title text and for the line. The navigator adapter reads the list whenever
 * it asks for a count or a title. ViewPagerHelper.bind keeps the indicator in step with swipes,
 * and a tap on a title moves the pager.
 */
package com.talvono.fuyu_patient.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.IndicatorEntity;
import com.talvono.fuyu_patient.widget.indicator.MagicIndicator;
import com.talvono.fuyu_patient.widget.indicator.ViewPagerHelper;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.CommonNavigator;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * 标签指示器：one title per IndicatorEntity (its tagname), spread over the width, with a line
 * under the selected title; tapping a title shows that page of the ViewPager. The ViewPager's
 * pages must be in the same order as the titles.
 */
public class IndicatorUtils {

    private final Context context;

    private IndicatorUtils(Context context) {
        this.context = context;
    }

    /**
     * Returns a new object on every call and caches nothing, so the context is held only as long
     * as the caller keeps the returned object.
     */
    public static IndicatorUtils getInstance(Context context) {
        return new IndicatorUtils(context);
    }

    /**
     * 蓝色标签
     */
    public void initIndicator(List<IndicatorEntity> indicatorLists, MagicIndicator indicator, ViewPager viewPager) {
        // The colour is resolved from the resources of the context passed to getInstance.
        init(indicatorLists, indicator, viewPager, context.getResources().getColor(R.color.blue));
    }

    /**
     * 橙色标签
     */
    public void initIndicatorOrange(List<IndicatorEntity> indicatorLists, MagicIndicator indicator, ViewPager viewPager) {
        init(indicatorLists, indicator, viewPager, context.getResources().getColor(R.color.color_ff5204));
    }

    /**
     * The list is captured, not copied, so getCount and getTitleView see any later change to it
     * when the navigator asks again.
     */
    private void init(List<IndicatorEntity> indicatorLists, MagicIndicator indicator, ViewPager viewPager, int selectedColor) {
        indicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero titles instead of a NullPointerException.
                return indicatorLists == null ? 0 : indicatorLists.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(context.getResources().getColor(R.color.color_333333));
                // The same selectedColor also colours the line from getIndicator, so text and line
                // always match.
                titleView.setSelectedColor(selectedColor);
                titleView.setTextSize(15);
                titleView.setText(indicatorLists.get(index).getTagname());
                // index is the title's position, so a tap on the third title shows pager page 2.
                titleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                lineIndicator.setMode(2);
                lineIndicator.setColors(selectedColor);
                return lineIndicator;
            }
        });
        // Set before setNavigator, so the navigator is attached already configured.
        commonNavigator.setAdjustMode(true);
        indicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page changes to the indicator, while taps on titles
        // drive the pager the other way.
        ViewPagerHelper.bind(indicator, viewPager);
    }
}
