/*
 * Shows a message passed in through the launching intent and, for a given casebook ID, offers to
 * go on to UpCaseActivity in mode 2 or go back. It uses no presenter.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.ToastUtils;

/**
 * 补全病历页面
 */
public class ReplenishCaseBookActivity extends BaseMvpActivity {

    @BindView(R.id.tv_msg)
    TextView tvMsg;

    /**
     * Defaults to an empty string so the setText call in initData still has a value when the
     * activity closes early for a missing ID.
     */
    private String msgText = "";
    private String casebookId;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_replenish_case_book;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getBundleExtra("bundle_activity");
        // A missing bundle or an empty casebook ID ends the activity. finish only schedules the
        // close, so execution continues to the setText below.
        if (bundle == null || TextUtils.isEmpty(bundle.getString("bundle_casebookid"))) {
            finish();
            ToastUtils.showToast("病历ID为空");
        } else {
            msgText = bundle.getString("bundle_DATA");
            casebookId = bundle.getString("bundle_casebookid");
        }
        tvMsg.setText(msgText);
    }


    @OnClick({R.id.tv_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_next:
                Bundle bundle = new Bundle();
                bundle.putInt("bundle_TYPE", 2);
                bundle.putString("bundle_casebookid", casebookId);
                startActivity(UpCaseActivity.class, bundle);
                // Finishing after the launch keeps this page out of the back stack, so returning
                // from UpCaseActivity skips it.
                finish();
                break;
        }
    }

}
