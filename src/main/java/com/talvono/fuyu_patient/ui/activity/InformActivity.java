/*
 * Builds a two-tab message screen, with a ViewPager holding a conversation page and a
 * system-message page, and a MagicIndicator tab strip tied to it. initData calls the private
 * initIndicator, which fills the pager and builds a matching title list, then hands both views to
 * the public initIndicator overload, which creates a CommonNavigator whose adapter reads that
 * list. Tab index i selects pager page i, so the title list must stay in the same order as the
 * fragment list.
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
import com.talvono.fuyu_patient.ui.fragment.ConversationFragment;
import com.talvono.fuyu_patient.ui.fragment.SystemMsgFragment;
import com.talvono.fuyu_patient.widget.indicator.MagicIndicator;
import com.talvono.fuyu_patient.widget.indicator.ViewPagerHelper;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.CommonNavigator;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.indicators.TriangularPagerIndicator;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
public class InformActivity extends BaseMvpActivity {
    /**
     * These three views are set by InformActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.message_magic_indicator)
    MagicIndicator messageMagicIndicator;
    @BindView(R.id.vp_message_data)
    ViewPager vpMessageData;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_inform;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter backs this screen; its content comes from the two fragments in the pager.
        return null;
    }

    @Override
    protected void initData() {
        initIndicator();
    }

    /**
     * 指示器
     */
    private void initIndicator() {
        tvMiddle.setText("消息");
        List<Fragment> fragmentList = new ArrayList<>();
        SystemMsgFragment systemMsgFragment = new SystemMsgFragment();
        ConversationFragment conversationFragment = new ConversationFragment();
        // The conversation fragment is page 0 and the system fragment is page 1, even though the
        // system fragment is created first.
        fragmentList.add(conversationFragment);
        fragmentList.add(systemMsgFragment);
        MyFragmentAdapter fragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList);
        vpMessageData.setAdapter(fragmentAdapter);
        List<IndicatorEntity> indicatorLists = new ArrayList<>();
        // Each entry's tag name becomes a tab title, so entry 0 labels the conversation page and
        // entry 1 labels the system page.
        indicatorLists.add(new IndicatorEntity("0", "聊天消息", 0));
        indicatorLists.add(new IndicatorEntity("1", "系统消息", 0));
        initIndicator(indicatorLists, messageMagicIndicator, vpMessageData);
    }

    /**
     * 通用指示器
     *
     * @param mIndicator
     * @param mViewPager
     */
    public void initIndicator(List<IndicatorEntity> indicatorLists, MagicIndicator mIndicator, ViewPager mViewPager) {
        mIndicator.setBackgroundColor(getResources().getColor(R.color.white, getTheme()));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero tabs instead of throwing; getTitleView indexes the list
                // directly and so relies on this count.
                return indicatorLists == null ? 0 : indicatorLists.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Unselected titles use the normal color and the current page's title uses blue.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_333333, getTheme()));
                simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.blue, getTheme()));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setText(indicatorLists.get(index).getTagname());
                // A tab click moves the pager to the same index, and the ViewPagerHelper binding
                // below carries the pager's changes back to the strip.
                simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                TriangularPagerIndicator indicator = new TriangularPagerIndicator(context);
                indicator.setLineColor(context.getResources().getColor(R.color.blue));
                indicator.setLineHeight(0);
                return indicator;
            }
        });
        // The navigator is set on the indicator only after its adapter and mode are configured.
        commonNavigator.setAdjustMode(true);
        mIndicator.setNavigator(commonNavigator);
        // Binding passes the pager's page changes to the indicator, so swiping also moves the
        // highlighted tab.
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // The back icon closes the screen.
        finish();
    }
}
