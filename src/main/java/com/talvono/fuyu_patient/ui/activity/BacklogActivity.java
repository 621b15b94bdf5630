/*
 * Shows the to-do screen with three tabs: unpaid orders, appointment consultations and follow-up
 * checks. Each tab is backed by a fragment in a ViewPager. initData passes the tab titles,
 * indicator and pager to IndicatorUtils, then fills the pager with fragments in matching order. No
 * presenter is used.
 */
package com.talvono.fuyu_patient.ui.activity;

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
import com.talvono.fuyu_patient.ui.fragment.Backlog1Fragment;
import com.talvono.fuyu_patient.ui.fragment.Backlog2Fragment;
import com.talvono.fuyu_patient.ui.fragment.Backlog3Fragment;
import com.talvono.fuyu_patient.utils.IndicatorUtils;
import com.talvono.fuyu_patient.widget.indicator.MagicIndicator;

import java.util.ArrayList;
import java.util.List;

public class BacklogActivity extends BaseMvpActivity {

    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.message_magic_indicator)
    MagicIndicator messageMagicIndicator;
    @BindView(R.id.vp_message_data)
    ViewPager vpMessageData;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_backlog;
    }

    @Override
    protected void initData() {
        tvMiddle.setText("待办事项");

        List<IndicatorEntity> titles = new ArrayList<>();
        // Tab order here must match the fragment order below: the first tab, unpaid orders, pairs
        // with Backlog3Fragment.
        titles.add(new IndicatorEntity("3","待支付订单",0));
        titles.add(new IndicatorEntity("1","预约问诊",0));
        titles.add(new IndicatorEntity("2","随访复查",0));

        IndicatorUtils.getInstance(this).initIndicator(titles,messageMagicIndicator,vpMessageData);

        List<Fragment> fragments = new ArrayList<>();
        Backlog1Fragment fragment1 = new Backlog1Fragment();
        Backlog2Fragment fragment2 = new Backlog2Fragment();
        Backlog3Fragment fragment3 = new Backlog3Fragment();
        // Added as 3, 1, 2 so each page lines up with the tab at the same index.
        fragments.add(fragment3);
        fragments.add(fragment1);
        fragments.add(fragment2);

        MyFragmentAdapter pagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        vpMessageData.setAdapter(pagerAdapter);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, and nothing in this screen calls one.
        return null;
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
