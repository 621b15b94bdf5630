/*
 * Edits a patient's archive record. initData reads the archive id from the launch bundle and asks
 * EmrPresenter for the existing archive; ongetPatientArchivesSuccess then fills in each field the
 * server returned. Four read-only fields are set through single-choice dialogs and the rest are
 * typed. Submitting checks three required fields and sends every value through the presenter;
 * onAddPatientArchivesSuccess then opens UpCase3Activity with the same bundle.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.PatientArchivesEntity;
import com.talvono.fuyu_patient.ui.activity.contract.EmrContract;
import com.talvono.fuyu_patient.ui.activity.presenter.EmrPresenter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.utils.ToastUtils;

public class EmrActivity extends BaseMvpActivity<EmrPresenter> implements EmrContract.View {

    @BindView(R.id.et_mz)
    TextView etMz;
    @BindView(R.id.et_csd)
    EditText etCsd;
    @BindView(R.id.et_xzd)
    EditText etXzd;
    @BindView(R.id.et_zy)
    EditText etZy;
    @BindView(R.id.et_bscs)
    TextView etBscs;
    @BindView(R.id.et_kkcd)
    TextView etKkcd;
    @BindView(R.id.et_jjlxfs)
    EditText etJjlxfs;
    @BindView(R.id.et_jjlxr)
    EditText etJjlxr;
    @BindView(R.id.et_hyzt)
    TextView etHyzt;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    /**
     * Holds whichever choice dialog was shown last; each click on a choice field replaces it.
     */
    private AlertDialog dlg;
    /**
     * Kept so the same extras can be forwarded to the next screen.
     */
    private Bundle bundle;
    private String patientInfoId;
    @Override
    protected EmrPresenter createPresenter() {
        return new EmrPresenter();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_emr;
    }

    @Override
    protected void initData() {
        tvMiddle.setText("就诊人信息");
        // If the bundle is absent, only a toast is shown and the request below still runs with a
        // null id.
        bundle = getIntent().getBundleExtra("bundle_activity");
        if (bundle!=null){
            patientInfoId=bundle.getString("bundle_patientInfoId");
        }else {
            ToastUtils.showToast("患者档案信息ID为空");
        }

        // The presenter's results come back through the EmrContract.View callbacks below.
        mPresenter.getPatientArchives(patientInfoId);
    }


    /**
     * Each choice dialog preselects its first option, but the field text changes only when the
     * user taps an item; closing the dialog any other way leaves the field as it was.
     */
    @OnClick({R.id.iv_left, R.id.et_mz, R.id.et_hyzt, R.id.et_bscs, R.id.et_kkcd, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goback:
                finish();
                break;
            case R.id.et_mz:
                String[] nations = {"汉族", "其他"};
                dlg = new AlertDialog.Builder(this)
                        .setTitle("请选择民族").setSingleChoiceItems(nations, 0, (dialog, which) -> {
                            etMz.setText(nations[which]);
                            dialog.dismiss();
                        }).create();
                dlg.show();

                break;
            case R.id.et_hyzt:
                String[] maritalStatus = {"已婚", "未婚", "离异", "其他"};
                dlg = new AlertDialog.Builder(this)
                        .setTitle("请选择婚姻状态").setSingleChoiceItems(maritalStatus, 0, (dialog, which) -> {
                            etHyzt.setText(maritalStatus[which]);
                            dialog.dismiss();
                        }).create();
                dlg.show();
                break;

            case R.id.et_bscs:
                String[] medicalHistory = {"本人", "其他"};
                dlg = new AlertDialog.Builder(this)
                        .setTitle("请选择病史陈述").setSingleChoiceItems(medicalHistory, 0, (dialog, which) -> {
                            etBscs.setText(medicalHistory[which]);
                            dialog.dismiss();
                        }).create();
                dlg.show();
                break;

            case R.id.et_kkcd:
                String[] reliability = {"可靠", "一般", "其他"};
                dlg = new AlertDialog.Builder(this)
                        .setTitle("请选择可靠程度").setSingleChoiceItems(reliability, 0, (dialog, which) -> {
                            etKkcd.setText(reliability[which]);
                            dialog.dismiss();
                        }).create();
                dlg.show();
                break;
            case R.id.btn_commit:
                upData();
                break;

            default:
                break;
        }
    }

    /**
     * Optional fields are sent as typed, even when empty. The checks run in the order marital
     * status, phone, occupation, and the first empty one stops submission with its own toast.
     */
    private void upData() {
        String ethnic = etMz.getText().toString().trim();
        String placeOfBirth = etCsd.getText().toString().trim();
        String currentAddress = etXzd.getText().toString().trim();
        String medicalHistoryPresenter = etBscs.getText().toString().trim();
        String reliability = etKkcd.getText().toString().trim();
        String emergencyContact = etJjlxr.getText().toString().trim();
        String emergencyMobile = etJjlxfs.getText().toString().trim();

        String maritalStatus = etHyzt.getText().toString().trim();
        if (TextUtils.isEmpty(maritalStatus)) {
            ToastUtils.showToast("请选择婚姻状态");
            return;
        }
        String patientMobile = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(patientMobile)) {
            ToastUtils.showToast("请填写联系方式");
            return;
        }
        String professional = etZy.getText().toString().trim();
        if (TextUtils.isEmpty(professional)) {
            ToastUtils.showToast("请填写职业");
            return;
        }
        // The argument order must match the presenter's parameter list; every value is a String,
        // so swapping two would still compile and send the wrong data.
        mPresenter.addPatientArchives(patientInfoId,ethnic,placeOfBirth,currentAddress,maritalStatus,patientMobile,professional,medicalHistoryPresenter,reliability,
                emergencyContact,emergencyMobile);


    }

    /**
     * Passes the bundle read in initData, which may be null.
     */
    private void goUpCase3() {
        startActivity(UpCase3Activity.class,bundle);
    }





    @Override
    public void ongetPatientArchivesSuccess(PatientArchivesEntity entity) {
        // A null entity leaves the form blank, and empty values never overwrite what the views
        // already hold.
        if (entity!=null){
            if (!TextUtils.isEmpty(entity.getMaritalStatus())){
                etHyzt.setText(entity.getMaritalStatus());
            }
            if (!TextUtils.isEmpty(entity.getPatientMobile())){
                etPhone.setText(entity.getPatientMobile());
            }
            if (!TextUtils.isEmpty(entity.getPlaceOfBirth())){
                etCsd.setText(entity.getPlaceOfBirth());
            }
            if (!TextUtils.isEmpty(entity.getCurrentAddress())){
                etXzd.setText(entity.getCurrentAddress());
            }
            if (!TextUtils.isEmpty(entity.getMaritalStatus())&&!TextUtils.isEmpty(entity.getMaritalStatus())){
                etHyzt.setText(entity.getMaritalStatus());
            }
            if (!TextUtils.isEmpty(entity.getEthnic())){
                etMz.setText(entity.getEthnic());
            }
            if (!TextUtils.isEmpty(entity.getProfessional())){
                etZy.setText(entity.getProfessional());
            }
            if (!TextUtils.isEmpty(entity.getMedicalHistoryPresenter())){
                etBscs.setText(entity.getMedicalHistoryPresenter());
            }
            if (!TextUtils.isEmpty(entity.getReliability())){
                etKkcd.setText(entity.getReliability());
            }
            if (!TextUtils.isEmpty(entity.getEmergencyContact())){
                etJjlxr.setText(entity.getEmergencyContact());
            }
            if (!TextUtils.isEmpty(entity.getEmergencyMobile())){
                etJjlxfs.setText(entity.getEmergencyMobile());
            }
        }
    }

    /**
     * Moves to the next step only after the presenter reports that the save succeeded.
     */
    @Override
    public void onAddPatientArchivesSuccess() {
        goUpCase3();
    }
}
