/*
 * Shows a list of patients in a vertical RecyclerView. It fetches the list from the server each
 * time the screen resumes, and shows a default image instead when the request fails or returns
 * nothing. initData sets the title, keeps the bundle passed in by the caller and wires the adapter
 * to the shared list field, which getdata later refills in place. Tapping an eligible row writes
 * its patientInfoId into that caller bundle, and the add button opens the OCR screen with an empty
 * patient id.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseListEntity;
import com.talvono.fuyu_patient.bean.PatientEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.adapter.PatientRcvAdapter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PatientListActivity extends BaseMvpActivity {
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.img_default)
    ImageView imgDefault;
    private PatientRcvAdapter adapter;
    /**
     * The adapter holds this same instance, so getdata clears and refills it rather than replacing
     * it, and notifyDataSetChanged then sees the new rows.
     */
    private List<PatientEntity> list = new ArrayList<>();
    private Bundle bundle;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_patient_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        tvMiddle.setText("就诊人列表");
        // May be null when the caller passed no bundle; the item click handler then ignores every
        // tap.
        bundle = getIntent().getBundleExtra("bundle_activity");
        initRcv();
    }

    private void getdata() {
        showLoadingDialog();

        QueryHelper.getInstance().getPatientList().enqueue(new Callback<BaseListEntity<PatientEntity>>() {
            @Override
            public void onResponse(Call<BaseListEntity<PatientEntity>> call, Response<BaseListEntity<PatientEntity>> response) {
                // A null body leaves the list and visibility as they were, and only the loading
                // dialog is dismissed. Any code other than 200, or a null or empty result, shows
                // the default image instead of the list.
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        List<PatientEntity> result = response.body().getResult();
                        if (result != null && result.size() > 0) {
                            list.clear();
                            list.addAll(result);
                            adapter.notifyDataSetChanged();
                            showimgDefault(false);
                        } else {
                            showimgDefault(true);
                        }
                    } else {
                        showimgDefault(true);
                    }
                }
                // Runs after every response, so the dialog opened at the start of getdata is
                // always closed.
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<BaseListEntity<PatientEntity>> call, Throwable t) {
                ToastUtils.showToast("请求失败" + t.getMessage());
                dismissLoadingDialog();
                showimgDefault(true);
            }
        });
    }

    private void initRcv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv.setLayoutManager(layoutManager);
        if (rcv.getRecycledViewPool() != null) {
            // Lets up to 10 scrapped rows of view type 0 be kept for reuse while scrolling.
            rcv.getRecycledViewPool().setMaxRecycledViews(0, 10);
        }
        adapter = new PatientRcvAdapter(this, list);
        rcv.setAdapter(adapter);
        //设置条目点击事件的监听
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            // Only rows whose check status is one of these two values react to a tap; other rows
            // do nothing.
            if ("初诊材料丢失".equals(list.get(position).getCheckStatus())||"审核成功".equals(list.get(position).getCheckStatus())){
                if (bundle==null){
                    return;
                }
                // A row with an empty patientInfoId only gets a toast, and the bundle is left
                // unchanged.
                if (TextUtils.isEmpty(list.get(position).getPatientInfoId())){
                    ToastUtils.showToast("这个就诊人的ID为空，请联系客服解决");
                }else {
                    // Writes into the bundle received from the intent, not a new one, so the id
                    // lands in that same Bundle object.
                    bundle.putString("bundle_patientInfoId",list.get(position).getPatientInfoId());
                }
            }
        });
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {

        });
    }

    /**
     * True hides the list and shows the placeholder image; false does the opposite, so exactly one
     * of the two is visible.
     */
    private void showimgDefault(boolean flag) {
        if (flag) {
            rcv.setVisibility(View.GONE);
            imgDefault.setVisibility(View.VISIBLE);
        } else {
            rcv.setVisibility(View.VISIBLE);
            imgDefault.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData refreshes the list every time the screen returns
        // to the front, for example after coming back from the OCR screen.
        getdata();
    }

    @OnClick({R.id.img_back, R.id.tv_addpatient})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_addpatient:
                // An empty string is passed as the patient id when adding from the toolbar button.
                goOcr("");
                break;
        }
    }

    private void goOcr(String patientInfoId) {
        // A fresh Bundle, separate from the field of the same name, carries the id to
        // OcrRecognitionActivity.
        Bundle bundle = new Bundle();
        bundle.putString("bundle_patientInfoId", patientInfoId);
        startActivity(OcrRecognitionActivity.class,bundle);
    }
}
