/*
 * Hosts a two-tab pager: a patient case record tab and an imaging data tab, each a fragment given
 * the case book id from the launching Intent. Tab titles come from an IndicatorEntity list shown
 * by a CommonNavigator inside the MagicIndicator, which is bound to the ViewPager. Tapping a title
 * switches the pager to that tab. No presenter is used.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.IndicatorEntity;
import com.talvono.fuyu_patient.ui.adapter.MyFragmentAdapter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.fragment.CaseBookFragment;
import com.talvono.fuyu_patient.ui.fragment.DicomFragment;
import com.talvono.fuyu_patient.widget.indicator.MagicIndicator;
import com.talvono.fuyu_patient.widget.indicator.ViewPagerHelper;
import com.talvono.fuyu_patient.widget.indicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

public class CaseBookDicomActivity extends BaseMvpActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_case_dicom)
    ViewPager vpCaseDicom;
    private List<IndicatorEntity> indicatorLists;
    private String caseBookId;
    private DicomFragment dicomFragment;
    private CaseBookFragment caseBookFragment;

    @Override
    protected void initData() {
        Bundle bundle_type = getIntent().getBundleExtra("bundle_activity");
        if (bundle_type != null) {
            caseBookId = bundle_type.getString("bundle_casebookid");
        }
         // Must run after caseBookId is read, because the fragments' argument bundle is built from
         // it. A missing Intent bundle leaves the id null.
         initIndicator();
    }
    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter; nothing in this activity calls one.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_case_book_dicom;
    }

    private void initIndicator() {
        indicatorLists = new ArrayList<>();
        // Title order must match the fragment order below, because tapping title n shows page n.
        // Index 0 is the case record fragment and index 1 is the DICOM fragment.
        indicatorLists.add(new IndicatorEntity("0", "患者病历", 0));
        indicatorLists.add(new IndicatorEntity("1", "影像数据", 0));
        initIndicator(indicatorLists, magicIndicator, vpCaseDicom);

        List<Fragment> list = new ArrayList<>();
        caseBookFragment = new CaseBookFragment();
        dicomFragment = new DicomFragment();
        // One Bundle instance is set as the arguments of both fragments, so both get the id under
        // the same key.
        Bundle bundle = new Bundle();
        bundle.putString("bundle_casebookid",caseBookId);
        caseBookFragment.setArguments(bundle);
        dicomFragment.setArguments(bundle);
        list.add(caseBookFragment);
        list.add(dicomFragment);
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), list);
        vpCaseDicom.setAdapter(adapter);
    }

    /**
     * Sets up the white indicator bar, attaches the title adapter that holds the pager, and then
     * binds the indicator to that pager.
     */
    public void initIndicator(final List<IndicatorEntity> list, MagicIndicator magicIndicator, final ViewPager pager) {
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CaseBookIndicatorAdapter(this, list, pager));
        commonNavigator.setAdjustMode(true);
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, pager);
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
