/*
 * Hosts two follow-up lists in a ViewPager, with a MagicIndicator tab strip above it. initData
 * sets the title, builds two IndicatorEntity tabs and hands them to IndicatorUtils with the strip
 * and pager. It then attaches a MyFragmentAdapter holding ChronicFollowUpFragment and
 * TumourFollowUpFragment in the same order as the tabs, so tab i shows page i. initIndicator
 * builds such a strip directly: a CommonNavigator whose adapter creates one colour-changing title
 * per entry plus a line indicator, bound to the pager through ViewPagerHelper.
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
import com.talvono.fuyu_patient.ui.fragment.ChronicFollowUpFragment;
import com.talvono.fuyu_patient.ui.fragment.TumourFollowUpFragment;
import com.talvono.fuyu_patient.utils.IndicatorUtils;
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
 * 智能随访页面
 */
public class FollowUpListActivity extends BaseMvpActivity {

    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.message_magic_indicator)
    MagicIndicator messageMagicIndicator;
    @BindView(R.id.vp_message_data)
    ViewPager vpMessageData;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_follow_up_list;
    }

    @Override
    protected void initData() {
        tvMiddle.setText("智能随访");
        List<IndicatorEntity> indicatorTabList = new ArrayList<>();
        // The titles are chronic follow-up and tumour follow-up, with ids "0" and "1". Their order
        // must match the fragment order added below.
        indicatorTabList.add(new IndicatorEntity("0", "慢病随访", 0));
        indicatorTabList.add(new IndicatorEntity("1", "肿瘤随访", 0));
        // 初始化指示器
        IndicatorUtils.getInstance(this).initIndicator(indicatorTabList, messageMagicIndicator, vpMessageData);
        List<Fragment> fragments = new ArrayList<>();
        ChronicFollowUpFragment chronicFollowUpFragment = new ChronicFollowUpFragment();
        TumourFollowUpFragment tumourFollowUpFragment = new TumourFollowUpFragment();
        fragments.add(chronicFollowUpFragment);
        fragments.add(tumourFollowUpFragment);
        // Pages are served from this activity's support fragment manager, in list order.
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        vpMessageData.setAdapter(adapter);
    }

    /**
     * Bound only to the back button, which closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * Sets a white background on the strip and gives it a navigator whose tab count and titles
     * come from indicatorLists.
     */
    public void initIndicator(List<IndicatorEntity> indicatorLists, MagicIndicator magicIndicator, ViewPager viewPager) {
        // The theme-taking getColor overload requires API 23 or later.
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.white, getTheme()));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero tabs, so getTitleView is only asked for indices below the
                // list size.
                return indicatorLists == null ? 0 : indicatorLists.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_333333, getTheme()));
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.blue, getTheme()));
                simplePagerTitleView.setTextSize(15);
                // The tab label comes from getTagname of the entry at the same index as the pager
                // page.
                simplePagerTitleView.setText(indicatorLists.get(index).getTagname());
                // Tapping a title moves the pager to that index. The ViewPagerHelper binding below
                // keeps the strip in step when the pager is swiped.
                simplePagerTitleView.setOnClickListener(v -> {
                    viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A single indicator, coloured blue, is drawn under the selected title.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setColors(context.getResources().getColor(R.color.blue));
                return indicator;
            }
        };
        // The adapter must be set before the navigator is attached to the strip, so that the strip
        // has titles to show.
        commonNavigator.setAdapter(adapter);
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);//将viewpager 与 indicator 绑定起来
    }
}
