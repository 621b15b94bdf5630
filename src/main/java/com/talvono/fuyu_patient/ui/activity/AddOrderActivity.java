/*
 * Collects a question for medical experts, submits it as an order, then opens the payment screen.
 * initData reads the doctor list and case record id from the launching bundle and closes the
 * screen when either is missing. The next button passes the user id, case id, trimmed text and
 * doctors to the presenter. Its onSuccess callback carries the new order id into PayActivity.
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
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.ui.activity.contract.AddOrderContract;
import com.talvono.fuyu_patient.ui.activity.presenter.AddOrderPresenter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;

public class AddOrderActivity extends BaseMvpActivity<AddOrderPresenter> implements AddOrderContract.View {

    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.et_addorder)
    EditText etAddorder;

    /**
     * Passed unchanged to the presenter as the single string received under "bundle_DATA"; it is
     * not parsed here.
     */
    private String doctors;//医生列表

    private String caseBookId;//病例id

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_order;
    }

    @Override
    protected AddOrderPresenter createPresenter() {
        return new AddOrderPresenter();
    }

    @Override
    protected void initData() {
        tvMiddle.setText("向医疗专家提问");
        Bundle bundle_orderid = getIntent().getBundleExtra("bundle_activity");
        // Both extras must be non-empty. finish() only schedules closing, so the method returns
        // with both fields still null.
        if (bundle_orderid == null || TextUtils.isEmpty(bundle_orderid.getString("bundle_DATA")) ||
                TextUtils.isEmpty(bundle_orderid.getString("bundle_casebookid"))){
            ToastUtils.showToast("医生列表为空请重新选择");
            AddOrderActivity.this.finish();
        }else {
            doctors = bundle_orderid.getString("bundle_DATA");
            caseBookId = bundle_orderid.getString("bundle_casebookid");
        }
    }

    @SingleClick
    @OnClick({R.id.back, R.id.tv_addorder_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.tv_addorder_next:
                // Trimmed so surrounding whitespace is not sent; an empty text is not rejected
                // here.
                String string = etAddorder.getText().toString().trim();
                mPresenter.addOrder(SharedPreferencesUtils.getUserId(), caseBookId, string, doctors);
                break;
        }
    }

    private void goPay(String orderId){
        Bundle bundle = new Bundle();
        bundle.putString("bundle_orderid",orderId);
        startActivity(PayActivity.class,bundle);
        // Closing this screen after starting payment means going back from PayActivity skips the
        // question form.
        this.finish();
    }

    @Override
    public void onSuccess(String orderId) {
        goPay(orderId);
    }
}
