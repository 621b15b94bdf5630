/*
 * Shows the follow-up list as three swipeable pages under a row of tab titles. initData builds
 * three tab entries and passes them to initIndicator. There the MagicIndicator gets a
 * CommonNavigator whose titles and line indicator come from an anonymous adapter. initData then
 * fills the ViewPager with one fragment per tab, and the back button only closes the screen.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.IndicatorEntity;
import com.talvono.fuyu_patient.ui.adapter.MyFragmentAdapter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.fragment.ChronicList1Fragment;
import com.talvono.fuyu_patient.widget.indicator.MagicIndicator;
import com.talvono.fuyu_patient.widget.indicator.ViewPagerHelper;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.CommonNavigator;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description           智能随访
 */


public class ChronicListActivity extends BaseMvpActivity {
    @BindView(R.id.tv_home_title)
    TextView tvMiddle;//中间标题
    @BindView(R.id.vp_message_data)
    ViewPager vpMessageData;
    @BindView(R.id.message_magic_indicator)
    MagicIndicator messageMagicIndicator;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_chronic_list;
    }

    @Override
    protected void initData() {
        tvMiddle.setText("智能随访");
        List<IndicatorEntity> indicatorEntityList = new ArrayList<>();
        // Entries are positional: the entry at index i titles page i of the pager, so this list
        // and fragmentList below must keep the same order and length.
        indicatorEntityList.add(new IndicatorEntity("0", "等待中", 0));
        indicatorEntityList.add(new IndicatorEntity("1", "进行中", 0));
        indicatorEntityList.add(new IndicatorEntity("2", "已结束", 0));
        initIndicator(indicatorEntityList, messageMagicIndicator, vpMessageData);

        List<Fragment> fragmentList = new ArrayList<>();
        // Three separate instances of the same fragment class, added in tab order.
        ChronicList1Fragment chronicList1Fragment = new ChronicList1Fragment();
        ChronicList1Fragment chronicList2Fragment = new ChronicList1Fragment();
        ChronicList1Fragment chronicList3Fragment = new ChronicList1Fragment();
        fragmentList.add(chronicList1Fragment);
        fragmentList.add(chronicList2Fragment);
        fragmentList.add(chronicList3Fragment);
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList);
        vpMessageData.setAdapter(myFragmentAdapter);
    }

    @OnClick(R.id.img_home_back)
    public void onClick() {
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * @param indicatorLists 标签属性列表
     * @param indicator      指示器
     * @param mViewPager     关联的ViewPager
     * @description 初始化标签指示器
     */
    public void initIndicator(List<IndicatorEntity> indicatorLists, MagicIndicator indicator, ViewPager mViewPager) {
        indicator.setBackgroundColor(getResources().getColor(R.color.white, getTheme()));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // A null list gives zero titles instead of an exception.
                return indicatorLists == null ? 0 : indicatorLists.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title uses color_333333 when unselected and blue when selected, with text
                // size 15, and is labeled with the entry's tag name.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_333333, getTheme()));
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.blue, getTheme()));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setText(indicatorLists.get(index).getTagname());
                // index is captured per title, so tapping the second title moves the pager to page
                // 1, which keeps tap order in step with fragment order.
                simplePagerTitleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // The line under the selected title is drawn in the blue color resource.
                indicator.setColors(context.getResources().getColor(R.color.blue));
                return indicator;
            }

        });
        commonNavigator.setAdjustMode(true);
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, mViewPager);
    }


}
