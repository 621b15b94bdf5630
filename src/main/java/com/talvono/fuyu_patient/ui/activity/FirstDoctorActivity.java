/*
 * Collects a doctor's call, keshi, name and yiyuan for a case book and submits them in one
 * request. initData reads the case book id from the "bundle_activity" bundle and closes the screen
 * if the id is missing. The next button runs updateCaseBook, which checks the phone number only
 * when one was entered, shows a loading dialog and enqueues the QueryHelper update. On a code-200
 * reply it passes the same id on to ShenHeActivity and finishes; every reply or failure dismisses
 * the dialog.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.PromptManager;
import com.talvono.fuyu_patient.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FirstDoctorActivity extends BaseMvpActivity {

    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.et_doctor_yiyuan)
    EditText etDoctorYiyuan;
    @BindView(R.id.et_doctor_name)
    EditText etDoctorName;
    @BindView(R.id.et_doctor_call)
    EditText etDoctorCall;
    @BindView(R.id.et_doctor_keshi)
    EditText etDoctorKeshi;

    /**
     * Set only in initData, then used twice: in the update request and as the id handed to
     * ShenHeActivity.
     */
    private String caseBookId;//病例本id

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; this screen calls QueryHelper directly from updateCaseBook.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_first_doctor;
    }

    @Override
    protected void initData() {
        tvMiddle.setText("确认一诊医生");
        Bundle bundle = getIntent().getBundleExtra("bundle_activity");
        // A null bundle and an empty or absent id both go to the else branch.
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("bundle_casebookid"))) {
            caseBookId = bundle.getString("bundle_casebookid");
        } else {
            ToastUtils.showToast("病历ID为空");
            // Closes the screen after the toast, so it does not stay open to submit without an id.
            finish();
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_firstdoctor_next})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_firstdoctor_next:
                updateCaseBook();
                break;

        }
    }

    private void updateCaseBook() {
        // All four fields are trimmed, and any of them may be empty; empty strings are sent as
        // they are.
        String call = etDoctorCall.getText().toString().trim();
        String keshi = etDoctorKeshi.getText().toString().trim();
        String name = etDoctorName.getText().toString().trim();
        String yiyuan = etDoctorYiyuan.getText().toString().trim();
        // The phone is optional: a blank field skips the check, while a non-empty value such as
        // "123" that fails checkMobile shows a toast and returns before the loading dialog
        // appears.
        if (!TextUtils.isEmpty(call)) {
            if(!PromptManager.checkMobile(call)){
                ToastUtils.showToast("请输入正确手机号");
                return;
            }
        }
        showLoadingDialog();
        QueryHelper.getInstance().updateCaseBook(caseBookId, call, yiyuan, keshi, name).enqueue(new Callback<BaseResultEntity<Object>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<Object>> call, Response<BaseResultEntity<Object>> response) {
                // Success needs both a non-null body and code 200. Any other reply only dismisses
                // the dialog and leaves the screen open for another try.
                if (response.body() != null && response.body().getCode() == 200) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bundle_casebookid", caseBookId);
                    startActivity(ShenHeActivity.class, bundle);
                    // Finishing after the start means going back from the next screen does not
                    // return here.
                    finish();
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<BaseResultEntity<Object>> call, Throwable t) {
                ToastUtils.showToast("网络异常");
                dismissLoadingDialog();
            }
        });
    }
}
