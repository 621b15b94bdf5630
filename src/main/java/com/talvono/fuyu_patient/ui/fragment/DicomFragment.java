package com.talvono.fuyu_patient.ui.fragment;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.ui.base.BaseFragment;

/**
 * 影像资料
 */
public class DicomFragment extends BaseFragment {
    /**
     * This screen only supplies its layout; initData and processLogic do nothing.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_dicom;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void processLogic() {

    }

}
