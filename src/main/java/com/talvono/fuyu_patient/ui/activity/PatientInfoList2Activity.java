/*
 * Shows a two-column grid of patient entries loaded by the presenter, lets the user select one
 * approved entry and passes it on to ComplaintActivity. initData reads an optional type from the
 * incoming bundle, hides the next button when it is "readOnly", builds the grid and asks the
 * presenter for the list. The presenter answers through getPatientInfoListSuccess, and a
 * successful delete triggers a fresh load. The list and the selected patient are shared between
 * the item listeners, the load callback and onClick.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.PatientEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.ui.activity.contract.PatientInfoList2Contract;
import com.talvono.fuyu_patient.ui.activity.presenter.PatientInfoList2Presenter;
import com.talvono.fuyu_patient.ui.adapter.PatientAllInfoListAdapter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PatientInfoList2Activity extends BaseMvpActivity<PatientInfoList2Presenter> implements PatientInfoList2Contract.View {
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.btn_next)
    Button btnNext;

    private List<PatientEntity> list = new ArrayList<>();
    private PatientAllInfoListAdapter adapter;

    private PatientEntity patient;

    private Bundle bundle;
    private String type;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_patient_info_list2;
    }

    @Override
    protected void initData() {
        // The incoming bundle is kept because goComlaintActivity adds the patient id to it and
        // forwards it whole, so the extras this screen received travel on to the next one.
        bundle = getIntent().getBundleExtra("bundle_activity");
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("bundle_TYPE"))) {
            type = bundle.getString("bundle_TYPE");
        }
        tvMiddle.setText("就诊人列表");
        if("readOnly".equals(type)){
            btnNext.setVisibility(View.GONE);
        }
        initPatientListRcv();
        mPresenter.getPatientInfoList();
    }

    @Override
    protected PatientInfoList2Presenter createPresenter() {
        return new PatientInfoList2Presenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initPatientListRcv() {
        // Two columns per row. The list is handed to the adapter by reference, so later changes to
        // it only appear after a notify call.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rcv.setLayoutManager(layoutManager);
        adapter = new PatientAllInfoListAdapter(this, list);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Only entries whose check status equals "审核成功" can be selected; a tap on any other
            // entry leaves the current selection unchanged.
            if (!list.get(position).getCheckStatus().equals("审核成功")) {
                return;
            }
            // Clears every check flag first, so at most one entry is marked as selected.
            for (PatientEntity sort : list) {
                sort.setCheck(false);
            }
            patient = list.get(position);
            list.get(position).setCheck(true);
            adapter1.notifyDataSetChanged();
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // One child listener serves three views: the add layout opens an empty fill form, edit
            // opens the form for the row's id, and delete goes to the presenter, whose success
            // callback reloads the list.
            if (view.getId() == R.id.layout_add) {
                goPatientInfoFillActivity("");
            } else if (view.getId() == R.id.tv_edit) {
                goPatientInfoFillActivity(list.get(position).getPatientInfoId());
            } else if (view.getId() == R.id.img_delete) {
                mPresenter.deletePatient(list.get(position).getPatientInfoId());
            }
        });
    }

    @SingleClick
    @OnClick({R.id.iv_back, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next:
                // With no selected patient, the button only shows a toast.
                if (patient == null) {
                    ToastUtils.showToast("请选择就诊人");
                    return;
                }
                // When type is "健康计划", a selection is accepted but no screen is opened.
                if (!"健康计划".equals(type)) {
                    goComlaintActivity();
                }
                break;
            default:
                break;
        }
    }

    private void goPatientInfoFillActivity(String patientInfoId) {
        Bundle bundle1 = new Bundle();
        bundle1.putString("bundle_patientInfoId", patientInfoId);
        startActivity(PatitentInfoFillActivity.class, bundle1);
    }

    private void goComlaintActivity() {
        if (!TextUtils.isEmpty(patient.getPatientInfoId())) {
            bundle.putString("bundle_patientInfoId", patient.getPatientInfoId());
            startActivity(ComplaintActivity.class, bundle);
        }
    }

    @Override
    public void getPatientInfoListSuccess(List<PatientEntity> patientEntities) {
        // A null or empty result empties the current list and opens the fill form directly.
        list.clear();
        // The previous selection is dropped because its object is no longer in the list.
        patient = null;
        if (null == patientEntities || patientEntities.size() == 0) {
            goPatientInfoFillActivity("");
        } else {
            list.addAll(patientEntities);
        }
        // Auto-selects the first entry with status "审核成功" in list order. If none qualifies,
        // patient stays null and the next button only shows the toast.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCheckStatus().equals("审核成功")) {
                list.get(i).setCheck(true);
                patient = list.get(i);
                break;
            }
        }

        // An entity with item type 1 is appended after the loaded entries on every load, including
        // the empty case, so the adapter always receives at least one row.
        PatientEntity patientEntity =new PatientEntity();
        patientEntity.setItemType(1);
        list.add(patientEntity);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void deletePatientSuccess() {
        mPresenter.getPatientInfoList();
    }
}
