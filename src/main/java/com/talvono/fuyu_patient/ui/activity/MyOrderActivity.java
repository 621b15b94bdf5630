/*
 * Shows the patient's orders as two swipeable pages, online consultations and drug orders, under a
 * tab strip. initData sets the title and calls the private initIndicator. That method builds the
 * tab entries and hands them to the public initIndicator, which draws the titles and the triangle
 * marker and ties the strip to the ViewPager. It then fills the pager with one fragment per tab.
 * The tab list and the fragment list must stay in the same order, because a tab's position is used
 * directly as the page index.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.IndicatorEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.ui.adapter.MyFragmentAdapter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.fragment.MyOrderDrugFragment;
import com.talvono.fuyu_patient.ui.fragment.MyOrderFragment1;
import com.talvono.fuyu_patient.ui.fragment.MyOrderFragment2;
import com.talvono.fuyu_patient.widget.indicator.MagicIndicator;
import com.talvono.fuyu_patient.widget.indicator.ViewPagerHelper;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.CommonNavigator;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.indicators.TriangularPagerIndicator;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/****************************
 * 包    名：com.talvono.fuyu_patient.ui.activity
 * 类    名：MyOrderActivity
 * 说    明：我的订单activity
 ****************************/

public class MyOrderActivity extends BaseMvpActivity {
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.order_magic_indicator)
    MagicIndicator orderMagicIndicator;
    @BindView(R.id.vp_order_data)
    ViewPager vpOrderData;
    @BindView(R.id.tv_label1)
    TextView label1;

    @BindView(R.id.tv_label2)
    TextView label2;

    /**
     * Tab entries; an entry's list position is the page index passed to setCurrentItem when its
     * title is tapped.
     */
    private List<IndicatorEntity> indicatorLists;

    private MyOrderDrugFragment myOrderDrugFragment;
    private MyOrderFragment2 order2Fragment;
    private MyOrderFragment1 order1Fragment;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initData() {
        tvMiddle.setText("我的订单");
        initIndicator();
    }



    /**
     * Builds tabs and pages in matching order: entry 0 pairs with order2Fragment and entry 1 with
     * myOrderDrugFragment. Adding a tab without a matching fragment would let a title click ask
     * for a page the adapter does not have.
     */
    private void initIndicator() {
        indicatorLists = new ArrayList<>();
        indicatorLists.add(new IndicatorEntity("1", "在线问诊", 0));
        indicatorLists.add(new IndicatorEntity("2", "药品订单", 0));
        initIndicator(indicatorLists, orderMagicIndicator, vpOrderData);
        List<Fragment> fragments = new ArrayList<>();
        order2Fragment = new MyOrderFragment2();
        myOrderDrugFragment = new MyOrderDrugFragment();
        fragments.add(order2Fragment);
        fragments.add(myOrderDrugFragment);
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        vpOrderData.setAdapter(adapter);
    }
    /**
     * Installs a CommonNavigator on magicIndicator whose adapter reads titles from indicatorLists
     * on demand. It then binds the indicator to mViewPager so that swipes move the marker and the
     * title colours. The list parameter shadows the field of the same name, and the caller passes
     * that field itself.
     */
    public void initIndicator(final List<IndicatorEntity> indicatorLists, MagicIndicator magicIndicator, final ViewPager mViewPager) {
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // A null list yields zero tabs instead of failing.
                return indicatorLists == null ? 0 : indicatorLists.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each title blends from the normal colour to the selected colour as its page
                // becomes current.
                colorTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.color_333333));
                colorTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.blue));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setText(indicatorLists.get(index).getTagname());
                // Tapping title n jumps the pager to page n; for example the second title (index
                // 1) opens the drug orders page.
                colorTransitionPagerTitleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                TriangularPagerIndicator indicator = new TriangularPagerIndicator(context);
                indicator.setLineColor(context.getResources().getColor(R.color.blue));
                indicator.setLineHeight(0);
                return indicator;
            }
        });
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        // Bound last, so the navigator built above already exists when the pager's page-change
        // events are wired into it.
        ViewPagerHelper.bind(magicIndicator, mViewPager);

    }

    @Override
    protected BasePresenter createPresenter() {
        // The activity itself uses no presenter.
        return null;
    }

    @SingleClick
    @OnClick({R.id.tv_back,R.id.tv_right})
    public void onViewClicked(View view) {
        // Back finishes the activity and returns to the previous screen.
        switch (view.getId()) {
           case R.id.tv_back:
               finish();
               break;
            case R.id.tv_right:
                break;
            default:
                break;
        }
    }
}
