/*
 * Shows a health-plan screen with two tabs, each backed by a fragment in a ViewPager, and a
 * MagicIndicator tab strip set up by IndicatorUtils. initData sets the title, builds two indicator
 * entries and two fragments in the same order, and then installs the fragment adapter on the same
 * pager the indicator was given. The back button finishes the activity.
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
import com.talvono.fuyu_patient.ui.fragment.HealthPlanFragment1;
import com.talvono.fuyu_patient.ui.fragment.HealthPlanFragment2;
import com.talvono.fuyu_patient.utils.IndicatorUtils;
import com.talvono.fuyu_patient.widget.indicator.MagicIndicator;

import java.util.ArrayList;
import java.util.List;

public class HealthPlanActivity extends BaseMvpActivity {

  @BindView(R.id.tv_medium)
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
    return R.layout.activity_health_plan;
  }

  @Override
  protected void initData() {
    tvMiddle.setText("健康计划");
    List<IndicatorEntity> entityList = new ArrayList<>();
    // The entries are listed in the same order as the fragments added below, with ids "0" and "1".
    entityList.add(new IndicatorEntity("0", "复查计划", 0));
    entityList.add(new IndicatorEntity("1", "用药计划", 0));
    IndicatorUtils.getInstance(this).initIndicator(entityList, messageMagicIndicator, vpMessageData);

    List<Fragment> fragments = new ArrayList<>();
    HealthPlanFragment1 fragment1 =new HealthPlanFragment1();
    HealthPlanFragment2 fragment2 = new HealthPlanFragment2();
    fragments.add(fragment1);
    fragments.add(fragment2);

    // The adapter receives the fragments in tab order, so adding a tab means adding both an entry
    // above and a fragment here.
    MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
    vpMessageData.setAdapter(myFragmentAdapter);
  }

  @OnClick(R.id.iv_back)
  public void onClick() {
    finish();
  }
}
