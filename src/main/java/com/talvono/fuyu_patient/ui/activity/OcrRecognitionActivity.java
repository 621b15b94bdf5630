/*
 * Collects a patient's real-name details and ID card photo, with the form partly filled by
 * recognising the card's text. On start it reads an optional patient id from the launching bundle
 * and asks the presenter for saved details. A picked or captured photo is uploaded, and its
 * returned URL is sent for recognition. Both the recognition result and the saved details pass
 * through setViewData into the form. Next checks every field plus the card URL and posts them; on
 * success the returned id is stored in the bundle and EmrActivity opens. Server results arrive
 * through the contract callbacks.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.IdcardEntity;
import com.talvono.fuyu_patient.bean.ImgEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.common.net.QueryBase;
import com.talvono.fuyu_patient.ui.activity.contract.OcrRecognitionContract;
import com.talvono.fuyu_patient.ui.activity.presenter.OcrRecognitionPresenter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.utils.PermissionUtils;
import com.talvono.fuyu_patient.utils.SelectPhotoDialog;
import com.talvono.fuyu_patient.utils.SelectPhotoUtils;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import okhttp3.MultipartBody;

public class OcrRecognitionActivity extends BaseMvpActivity<OcrRecognitionPresenter> implements OcrRecognitionContract.View {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_age)
    TextView etAge;
    @BindView(R.id.et_sex)
    TextView etSex;
    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.img_id_card)
    ImageView imgIdCard;
    /**
     * Launch extras, reused and forwarded to EmrActivity, so keys supplied by the caller travel
     * on.
     */
    private Bundle bundle;
    private String name;
    private String age;
    private String sex;
    private String idcard;
    /**
     * Server URL of the card image, set by an upload or by saved details; Next refuses to submit
     * while it is empty.
     */
    private String idCardPath;
    private AlertDialog dlg;
    /**
     * Empty for a new patient; when present it loads saved details and is sent with the
     * submission.
     */
    private String patientInfoId;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_ocr_recognition;
    }

    @Override
    protected void initData() {
        tvMiddle.setText("识别结果");
        Intent intent = getIntent();
        bundle = intent.getBundleExtra("bundle_activity");
        if (bundle!=null){
            patientInfoId = bundle.getString("bundle_patientInfoId");
        }
        // Only an existing patient has details to load, so a new one starts with an empty form.
        if (!TextUtils.isEmpty(patientInfoId)){
            mPresenter.getPatientInfo2(patientInfoId);
        }

    }

    @Override
    protected OcrRecognitionPresenter createPresenter() {
        return new OcrRecognitionPresenter();
    }

    @SingleClick
    @OnClick({R.id.tv_back,R.id.img_del_name,R.id.img_del_age,R.id.img_del_id,R.id.img_del_city,R.id.layout_sex,R.id.img_id_card,R.id.et_age,R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.img_del_name:
                etName.setText("");
                break;
            case R.id.img_del_age:
                etAge.setText("");
                break;
            case R.id.img_del_id:
                etId.setText("");
                break;
            case R.id.img_del_city:
                etCity.setText("");
                break;
            case R.id.img_id_card:
                //选择照片
                String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (PermissionUtils.checkPermission(this, permissions)) {
                    SelectPhotoDialog selectPhotoDialog = new SelectPhotoDialog(this, 1, false);
                    selectPhotoDialog.show();
                } else {
                    PermissionUtils.requestPermissions(this, 100, permissions);
                }
                break;
            case R.id.btn_next:
                upData();
                break;
            case R.id.layout_sex:
                // The list preselects the first entry, but the field changes only when an entry is
                // tapped.
                final String[] cities = {"男", "女"};
                dlg = new AlertDialog.Builder(this)
                        .setTitle("选择性别")
                        .setSingleChoiceItems(cities, 0, (dialogInterface, i) -> {
                            etSex.setText(cities[i]);
                            dialogInterface.dismiss();
                        }).create();
                dlg.show();
                break;
            case R.id.et_age:
                // The picker opens on today's date.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month= calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // Builds a year-month-day string from the picked date, converting the zero-based
                // month and padding to two digits: monthOfYear 8 gives "09", and dayOfMonth 12
                // stays "12".
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view1, year1, monthOfYear, dayOfMonth) -> {
                    String m1 = "" + (monthOfYear + 1);
                    String d1 = "" + dayOfMonth;
                    StringBuffer date = new StringBuffer();
                    date.append(year1);
                    date.append("-");
                    date.append(monthOfYear + 1 < 10 ? "0" + m1 : m1);
                    date.append("-");
                    date.append(dayOfMonth < 10 ? "0" + d1 : d1);
                    etAge.setText(date.toString());
                }, year, month, day);
                datePickerDialog.show();
                break;
            default:
                break;
        }
    }

    private void upData() {
        name = etName.getText().toString().trim();
        age = etAge.getText().toString().trim();
        sex = etSex.getText().toString().trim();
        idcard = etId.getText().toString().trim();
        String city = etCity.getText().toString().trim();
        // Any empty value, including a card image not yet uploaded, blocks the submit with a
        // toast.
        if (TextUtils.isEmpty(idCardPath)||TextUtils.isEmpty(name)||TextUtils.isEmpty(age)||TextUtils.isEmpty(sex)||TextUtils.isEmpty(city)||TextUtils.isEmpty(idcard)) {
            ToastUtils.showToast("身份证图片或者身份信息不能为空");
        }else {
            // The user id comes from stored preferences; patientInfoId is still null for a patient
            // that has never been saved.
            mPresenter.postPatientRealInfo(idCardPath,city,idcard,age, SharedPreferencesUtils.getUserId(),patientInfoId,name,sex);
        }
    }

    public void setImg(String url){
        if (!TextUtils.isEmpty(url)){
            // The file is decoded into a bitmap and wrapped as the multipart part named "file"; an
            // empty path sends nothing.
            MultipartBody.Part part = QueryBase.genImageMultipart("file", BitmapFactory.decodeFile(url), url);
            mPresenter.upLoadImg(part);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 carries a list of chosen paths, while 2001 means the camera wrote to the
        // file held by SelectPhotoUtils.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            //从相册或者拍照返回的图片路径
            List<String> stringArrayListExtra = data.getStringArrayListExtra("select_result");
            if (stringArrayListExtra!=null&&stringArrayListExtra.size()>0){
                // Each path is uploaded separately, and each successful upload replaces
                // idCardPath, so with several images the last reply to arrive wins.
                for (int i = 0; i < stringArrayListExtra.size(); i++) {
                    String s = stringArrayListExtra.get(i);
                    setImg(s);
                }
            }
        }else if (requestCode==2001&&resultCode==RESULT_OK){
            //拍照
            File newFile = SelectPhotoUtils.getInstance(this).getFile();
            // A missing file or an empty path skips the upload.
            if (newFile != null && !TextUtils.isEmpty(newFile.getAbsolutePath())) {
                String avatar = newFile.getAbsolutePath();
                setImg(avatar);
            }
        }
    }

    private void goEmr() {
        startActivity(EmrActivity.class, bundle);
    }

    @Override
    public void onGettPatientRealInfoSuccess(IdcardEntity IdcardEntity) {
        if (IdcardEntity==null){
            return;
        }
        setViewData(IdcardEntity);
    }

    /**
     * Only non-empty values overwrite the form, so a result that misses a field leaves whatever
     * the user already typed. A card URL also becomes idCardPath and is displayed, with the
     * default card image shown if loading fails.
     */
    private void setViewData(IdcardEntity IdcardEntity) {
        if (!TextUtils.isEmpty(IdcardEntity.getPatientName())){
            etName.setText(IdcardEntity.getPatientName());
        }
        if (!TextUtils.isEmpty(IdcardEntity.getIdNumber())){
            etId.setText(IdcardEntity.getIdNumber());
        }
        if (!TextUtils.isEmpty(IdcardEntity.getPatientSex())){
            etSex.setText(IdcardEntity.getPatientSex());
        }
        if (!TextUtils.isEmpty(IdcardEntity.getPatientBirth())){
            etAge.setText(IdcardEntity.getPatientBirth());
        }
        if (!TextUtils.isEmpty(IdcardEntity.getAddress())){
            etCity.setText(IdcardEntity.getAddress());
        }
        if (!TextUtils.isEmpty(IdcardEntity.getIdCardUrl())){
            idCardPath = IdcardEntity.getIdCardUrl();
            Glide.with(this).load(idCardPath).error(R.mipmap.sfz).into(imgIdCard);
        }
    }

    @Override
    public void onPostPatientRealInfoSuccess(String patientInfoId) {
        this.patientInfoId = patientInfoId;
        // A screen opened without extras gets a fresh bundle, so the new id still reaches
        // EmrActivity.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("bundle_patientInfoId",patientInfoId);
        goEmr();
    }

    @Override
    public void onUpLoadImgSuccess(List<ImgEntity> datas) {
        if (datas!=null&&datas.size()>0){
            // Only the first returned image is used; its URL is shown and then sent for
            // recognition, whose result arrives in onGetIdCardSuccess.
            ImgEntity data = datas.get(0);
            idCardPath = data.getUrl();
            Glide.with(this).load(idCardPath).error(R.mipmap.sfz).into(imgIdCard);
            mPresenter.getIdCard(idCardPath);
        }
    }

    @Override
    public void onGetIdCardSuccess(IdcardEntity idcardEntity) {
        // A null recognition result leaves the form unchanged.
        if (idcardEntity==null){
            return;
        }
        setViewData(idcardEntity);
    }
}
