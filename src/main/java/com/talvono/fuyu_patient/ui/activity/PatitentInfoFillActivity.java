/*
 * Collects a patient's identity details, archive details and case images, then submits them as one
 * combined entity through the presenter. initData can load an existing record by id, and
 * getPatientInfoAllSuccess then fills the form and the image grid. It also listens on a
 * LiveDataBus channel whose type-1 messages start an upload through upLoadImg, tagged with the
 * shared `type` field. backPath routes each upload result by that tag: an "idcard" upload displays
 * the image and asks for recognition, which onGetIdCardSuccess uses to fill fields, and any other
 * upload is added to the shared serverPath list. btn_next validates the form and calls
 * createPatientInfo, and its success closes the screen.
 */
package com.talvono.fuyu_patient.ui.activity;

import okhttp3.MultipartBody;
import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.CheckFirstVisitImgEntity;
import com.talvono.fuyu_patient.bean.IdcardEntity;
import com.talvono.fuyu_patient.bean.ImgEntity;
import com.talvono.fuyu_patient.bean.PatientArchivesEntity;
import com.talvono.fuyu_patient.bean.PatientInfoAllEntity;
import com.talvono.fuyu_patient.bean.VisitEntity;
import com.talvono.fuyu_patient.ui.activity.contract.PatitenInfoFillContract;
import com.talvono.fuyu_patient.ui.activity.presenter.PatientInfoFillPresenter;
import com.talvono.fuyu_patient.ui.adapter.ImgRcvAdapter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.dialogs.ImgDialog;
import com.talvono.fuyu_patient.utils.LiveDataBus.BusEntity;
import com.talvono.fuyu_patient.utils.LiveDataBus.LiveDataBus;
import com.talvono.fuyu_patient.utils.LogUtils;
import com.talvono.fuyu_patient.utils.PermissionUtils;
import com.talvono.fuyu_patient.utils.SelectPhotoDialog;
import com.talvono.fuyu_patient.utils.SelectPhotoUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the View half of the contract: the presenter calls back into backPath,
 * onGetIdCardSuccess, DeleteImgSuccess, getPatientInfoAllSuccess and createPatientInfoSuccess.
 */
public class PatitentInfoFillActivity extends BaseMvpActivity<PatientInfoFillPresenter> implements PatitenInfoFillContract.View {


    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.et_xzd)
    EditText etXzd;
    @BindView(R.id.tv_hyzt)
    TextView tvHyzt;
    @BindView(R.id.et_lxfs)
    EditText etLxfs;
    @BindView(R.id.et_zy)
    EditText etZy;
    @BindView(R.id.tv_bscs)
    TextView tvBscs;
    @BindView(R.id.tv_kkcd)
    TextView tvKkcd;
    @BindView(R.id.et_jjlxr)
    EditText etJjlxr;
    @BindView(R.id.et_jjlxfs)
    EditText etJjlxfs;
    @BindView(R.id.img_id_card)
    ImageView imgIdCard;
    @BindView(R.id.layout_sex)
    RelativeLayout layoutSex;
    @BindView(R.id.View_bg1)
    View ViewBg1;
    @BindView(R.id.View_bg2)
    View ViewBg2;
    @BindView(R.id.rcv_img)
    RecyclerView rcv;



    /**
     * Rebuilt by every initRcv call. It stays null until initRcv first runs, which is why the "no
     * case material" branch checks it before notifying.
     */
    private ImgRcvAdapter adapter;
    /**
     * Server URL of the ID-card image. upPatientInfo refuses to submit while it is empty;
     * backPath, onGetIdCardSuccess and a loaded record can all set it.
     */
    private String idCardPath;
    /**
     * Set by whichever picker opened the photo dialog ("idcard" or "casebook"). It is read when a
     * bus message calls upLoadImg and comes back as backPath's first argument, so it must be set
     * before the upload message arrives.
     */
    private String type;
    private AlertDialog dlg;

    /**
     * Written in three places: 1 when a loaded record has images, 2 in backPath after new uploads,
     * 3 from layout_null_casebook. It is sent as a string inside CheckFirstVisitImgEntity.
     */
    private int status = 1;//1：服务端已有病例，2：已上传病例图片，3：暂无病例资料

    private String patientInfoId;

    /**
     * The adapter is built over this very instance, so the code clears and refills it in place and
     * never reassigns it; a new list would not be seen by the grid.
     */
    private List<VisitEntity> serverPath = new ArrayList<>();
    /**
     * Grid mode handed to ImgRcvAdapter. Mode 1 holds freshly uploaded images and deletes them
     * locally; mode 0 holds server images and deletes them through the presenter.
     */
    private int TYPE;


    /**
     * Checked before any SelectPhotoDialog opens. If one is missing, the tap only requests them
     * with code 100, and the user must tap again after granting.
     */
    String[] permissions1 = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    @BindView(R.id.tv_middle)
    TextView tvMiddle;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_patiten_info_fill2;
    }

    @Override
    protected void initData() {
        tvMiddle.setText("信息填写");
        Bundle bundle = getIntent().getBundleExtra("bundle_activity");
        // Loading runs only for a non-empty id. Otherwise patientInfoId stays null and is sent as
        // null inside both entities on submit.
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("bundle_patientInfoId"))){
            patientInfoId = bundle.getString("bundle_patientInfoId");
            mPresenter.getPatientInfoAll(patientInfoId);
        }


        // The observer is bound to this activity's lifecycle. Only type 1 is handled; its
        // multipart parts and message go to upLoadImg with whatever `type` is current at that
        // moment.
        LiveDataBus.get().with("activity_PatientInfoFill", BusEntity.class).observe(this, entity -> {
            if (entity != null) {
                int entityType = entity.getType();
                if (entityType == 1) {
                    LogUtils.e("upImg:收到上传接口信号");
                        List<MultipartBody.Part> list = entity.getList();
                        String msg = entity.getMsg();
                        entity.getSum();
                        mPresenter.upLoadImg(type, list, msg);
                }
            }
        });



    }

    @Override
    protected PatientInfoFillPresenter createPresenter() {
        return new PatientInfoFillPresenter();
    }


    /**
     * Clears serverPath and installs a fresh three-column grid, so callers add images only after
     * this call. Example: getPatientInfoAllSuccess calls initRcv(0), then notifyImgList.
     */
    public void initRcv(int type) {
        TYPE =type;
        serverPath.clear();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
       rcv.setLayoutManager(layoutManager);
        adapter = new ImgRcvAdapter(TYPE, this, serverPath);
        rcv.setAdapter(adapter);
        // Opens the viewer with just the tapped image, not the whole list.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<String> imgs = new ArrayList<>();
            imgs.add(serverPath.get(position).getImgUrl());
            new ImgDialog(this, imgs).show();
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_delete) {
                // In mode 1 the image is only removed from the list. In mode 0 the server delete
                // is requested, and the row disappears later in DeleteImgSuccess.
                if (TYPE == 1) {
                    serverPath.remove(serverPath.get(position));
                    adapter.notifyDataSetChanged();
                } else {
                    mPresenter.deleteImg(serverPath.get(position).getVisitId());

                }
            } else if (view.getId() == R.id.img_up) {
                if (PermissionUtils.checkPermission(this, permissions1)) {
                    new SelectPhotoDialog(this, 1, false).show();
                    // Assigned after show(), but still before any picked image can be uploaded, so
                    // backPath treats the result as a case image.
                    this.type = "casebook";
                } else {
                    PermissionUtils.requestPermissions(this, 100, permissions1);
                }
            }

        });
    }




    @OnClick({R.id.img_back, R.id.tv_age, R.id.tv_sex, R.id.tv_hyzt, R.id.tv_bscs, R.id.tv_kkcd, R.id.img_id_card, R.id.layout_up_casebook, R.id.layout_null_casebook, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.base_title_back:
                finish();
                break;
            case R.id.tv_age:
                Calendar c = Calendar.getInstance();
                final int year = c.get(Calendar.YEAR);
                final int month = c.get(Calendar.MONTH);
                final int day = c.get(Calendar.DAY_OF_MONTH);
                // The picker's month is zero-based, so it is incremented and then zero-padded
                // along with the day. Example: month index 8 and day 7 become "09" and "07",
                // giving yyyy-09-07. The result goes into tvAge and is later sent as the patient
                // birth value.
                DatePickerDialog dpd = new DatePickerDialog(this, (view1, year1, monthOfYear, dayOfMonth) -> {
                    monthOfYear++;
                    String sMonth = monthOfYear + "";
                    String sDay = dayOfMonth + "";
                    if (monthOfYear < 10) {
                        sMonth = "0" + monthOfYear;
                    }
                    if (dayOfMonth < 10) {
                        sDay = "0" + dayOfMonth;
                    }
                    String date = year1 + "-" + sMonth + "-" + sDay;
                    tvAge.setText(date);
                }, year, month, day);
                dpd.show();
                break;
            case R.id.tv_sex://选择性别
                String[] sex = {"男", "女"};
                // The first entry appears checked, but tvSex stays unchanged until an entry is
                // tapped. dlg is overwritten by each of these choice dialogs.
                dlg = new AlertDialog.Builder(this)
                        .setTitle("请选择性别")
                        .setSingleChoiceItems(sex, 0, (dialog, which) -> {
                            tvSex.setText(sex[which]);
                            dialog.dismiss();
                        }).create();
                dlg.show();
                break;
            case R.id.tv_hyzt:
                String[] hyzt = {"已婚", "未婚", "离异", "其他"};
                dlg = new AlertDialog.Builder(this)
                        .setTitle("请选择婚姻状态")
                        .setSingleChoiceItems(hyzt, 0, (dialog, which) -> {
                            tvHyzt.setText(hyzt[which]);
                            dialog.dismiss();
                        }).create();
                dlg.show();
                break;
            case R.id.tv_bscs://选择病史陈述
                String[] bsxs = {"本人", "其他"};
                dlg = new AlertDialog.Builder(this)
                        .setTitle("请选择病史陈述")
                        .setSingleChoiceItems(bsxs, 0, (dialog, which) -> {
                            tvBscs.setText(bsxs[which]);
                            dialog.dismiss();
                        }).create();
                dlg.show();
                break;
            case R.id.tv_kkcd://选择可靠程度
                String[] kkcd = {"可靠", "一般", "其他"};
                dlg = new AlertDialog.Builder(this)
                        .setTitle("请选择可靠程度")
                        .setSingleChoiceItems(kkcd, 0, (dialog, which) -> {
                            tvKkcd.setText(kkcd[which]);
                            dialog.dismiss();
                        }).create();
                dlg.show();
                break;
            case R.id.img_id_card: //选择图片
                if (PermissionUtils.checkPermission(this, permissions1)) {
                    SelectPhotoDialog selectPhotoDialog = new SelectPhotoDialog(this, 1, false);
                    selectPhotoDialog.show();
                    // The "idcard" tag sends the upload result to backPath's branch for the single
                    // ID-card image instead of the case grid.
                    type = "idcard";

                } else {
                    PermissionUtils.requestPermissions(this, 100, permissions1);
                }
                break;
            case R.id.layout_up_casebook: //上传病例资料
                if (PermissionUtils.checkPermission(this, permissions1)) {
                    SelectPhotoDialog selectPhotoDialog = new SelectPhotoDialog(this, 1, false);
                    selectPhotoDialog.show();
                    // Highlights the upload option and clears the "no material" option. status
                    // itself changes only once backPath receives uploaded images.
                    ViewBg1.setBackgroundResource(R.drawable.shape_btn_radius_gray);
                    ViewBg2.setBackgroundResource(R.color.full_transparent);
                    type = "casebook";
                } else {
                    PermissionUtils.requestPermissions(this, 100, permissions1);
                }

                break;
            case R.id.layout_null_casebook: //暂无病例资料
                // Status 3 lets btn_next pass with an empty list. Any images already shown are
                // dropped from serverPath, so they are not submitted.
                status = 3;
                ViewBg2.setBackgroundResource(R.drawable.shape_btn_radius_gray);
                ViewBg1.setBackgroundResource(R.color.full_transparent);
                serverPath.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                break;
            case R.id.btn_next:
                    // Submission needs at least one image or status 3. Example: a loaded record
                    // whose images were all deleted leaves status 1 with an empty list, so it is
                    // blocked.
                    if (serverPath.size() <=0 && status !=3){
                        ToastUtils.showToast("病例如果为空，请您选择'暂无病历资料'选项");
                    }else {
                        upPatientInfo();
                    }
                break;

        }
    }

    //上传基础信息
    private void upPatientInfo() {
        String name = etName.getText().toString().trim();
        String age = tvAge.getText().toString().trim();
        String sex = tvSex.getText().toString().trim();
        String id = etId.getText().toString().trim();
        String address = etCity.getText().toString().trim();
        // The ID image and all five identity fields are required together, ahead of the separate
        // checks on tvHyzt and etLxfs. Every other field may be sent as an empty string.
        if (TextUtils.isEmpty(idCardPath) || TextUtils.isEmpty(name) || TextUtils.isEmpty(age) || TextUtils.isEmpty(sex) || TextUtils.isEmpty(address) || TextUtils.isEmpty(id)){
            ToastUtils.showToast("身份证图片或者身份信息不能为空");
            return;
        }
        IdcardEntity idcardEntity = new IdcardEntity();
        idcardEntity.setIdCardUrl(idCardPath);
        idcardEntity.setAddress(address);
        idcardEntity.setIdNumber(id);
        idcardEntity.setPatientBirth(age);
        idcardEntity.setPatientInfoId(patientInfoId);
        idcardEntity.setPatientName(name);
        idcardEntity.setPatientSex(sex);
        String zy = etZy.getText().toString().trim();
        String xzd = etXzd.getText().toString().trim();
        String bcsx = tvBscs.getText().toString().trim();
        String lxcd = tvKkcd.getText().toString().trim();
        String jjlxr = etJjlxr.getText().toString().trim();
        String jjlxrfs = etJjlxfs.getText().toString().trim();
        String hyzt = tvHyzt.getText().toString().trim();
        if (TextUtils.isEmpty(hyzt)){
            ToastUtils.showToast("请选择婚姻状态");
            return;
        }
        String lxfs = etLxfs.getText().toString().trim();
        if (TextUtils.isEmpty(lxfs)){
            ToastUtils.showToast("请填写联系方式");
            return;
        }
        PatientArchivesEntity patientArchivesEntity = new PatientArchivesEntity(); //档案
        patientArchivesEntity.setPatientInfoId(patientInfoId);
        patientArchivesEntity.setCurrentAddress(xzd);
        patientArchivesEntity.setMaritalStatus(hyzt);
        patientArchivesEntity.setPatientMobile(lxfs);
        patientArchivesEntity.setProfessional(zy);
        patientArchivesEntity.setMedicalHistoryPresenter(bcsx);
        patientArchivesEntity.setReliability(lxcd);
        patientArchivesEntity.setEmergencyContact(jjlxr);
        patientArchivesEntity.setEmergencyMobile(jjlxrfs);
        //病例集合
        CheckFirstVisitImgEntity imgEntity = new CheckFirstVisitImgEntity("0", serverPath, status + "","");
        PatientInfoAllEntity entity = new PatientInfoAllEntity(imgEntity, patientArchivesEntity,idcardEntity);
        mPresenter.createPatientInfo(entity);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 brings a "select_result" list of chosen paths, and 2001 brings the file held by
        // the SelectPhotoUtils singleton. Both go to setImg with their count, behind a loading
        // dialog.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            List<String> paths = data.getStringArrayListExtra("select_result");
            if (paths != null && paths.size() > 0) {
                showLoadingDialog();
                mPresenter.setImg(paths,paths.size());
            }
        }else if (requestCode == 2001 && resultCode == RESULT_OK ){
            //打开相机
            File f = SelectPhotoUtils.getInstance(this).getFile();
            // Nothing happens when the file is null or has an empty path.
            if (f != null && !TextUtils.isEmpty(f.getAbsolutePath())) {
                showLoadingDialog();
                List<String> paths = new ArrayList<>();
                paths.add(f.getAbsolutePath());
                mPresenter.setImg(paths, paths.size());
            }
        }
    }


    @Override
    public void backPath(String type, List<ImgEntity> paths, String msg) {
        //上传路径
        if (type.equals("idcard")) {//身份证路径
            if (paths != null && paths.size() > 0) {
                idCardPath = paths.get(0).getUrl();
                Glide.with(this).load(idCardPath).error(R.mipmap.sfz).into(imgIdCard);
                // Its result arrives in onGetIdCardSuccess.
                mPresenter.getIdCard(idCardPath); //照片服务器地址，分析
            }
        } else {
            // Switching from mode 0 to mode 1 runs initRcv, which clears serverPath. Images loaded
            // from the server therefore leave the list when the first new upload arrives, and only
            // new uploads remain.
            status = 2;
            if (TYPE != 1){
                initRcv(1);
            }
            for (ImgEntity s : paths) {
                serverPath.add(new VisitEntity("", s.getUrl(),"", 0));
                // Notifies once for each added entry, inside the loop.
                adapter.notifyDataSetChanged();
                LogUtils.e("upimg图片上传成功:" + serverPath.size());
            }
        }
    }


    @Override
    public void onGetIdCardSuccess(IdcardEntity data){
        // A field is written only when recognition returns it non-empty, so the user's entries
        // survive partial results.
        if (data == null){
            return;
        }
        if (!TextUtils.isEmpty(data.getPatientName())){
            etName.setText(data.getPatientName());
        }
        if (!TextUtils.isEmpty(data.getIdNumber())){
            etId.setText(data.getIdNumber());
        }
        if (!TextUtils.isEmpty(data.getPatientSex())){
            tvSex.setText(data.getPatientSex());
        }
        if (!TextUtils.isEmpty(data.getPatientBirth())){
            tvAge.setText(data.getPatientBirth());
        }
        if (!TextUtils.isEmpty(data.getAddress())){
            etCity.setText(data.getAddress());
        }
        if (!TextUtils.isEmpty(data.getIdCardUrl())){
            idCardPath = data.getIdCardUrl();
            Glide.with(this).load(idCardPath).error(R.mipmap.sfz).into(imgIdCard);
        }
    }

    @Override
    public void DeleteImgSuccess(String visitId) {
        boolean isDelete = false;
        int index = 0;
        // Scans the whole list, and the last matching index wins. If nothing matches, the list is
        // left as it was.
        for (int i = 0; i < serverPath.size(); i++) {
          if (serverPath.get(i).getVisitId().equals(visitId)){
              isDelete = true;
              index = i;
          }
        }
        if (isDelete){
            serverPath.remove(index);
        }

        // A copy is passed because notifyImgList clears serverPath before adding, so passing
        // serverPath itself would leave it empty.
        notifyImgList(new ArrayList<>(serverPath));
    }

    @Override
    public void getPatientInfoAllSuccess(PatientInfoAllEntity data) {
            // As with recognition, a field is filled only when its stored value is non-empty.
            if (data == null){
                return;
            }
            IdcardEntity patientRealInfo = data.getPatientRealInfo();
            if (patientRealInfo != null){
                if (!TextUtils.isEmpty(patientRealInfo.getIdCardUrl())){
                  idCardPath = patientRealInfo.getIdCardUrl();
                }
                if (!TextUtils.isEmpty(patientRealInfo.getAddress())){
                    etCity.setText(patientRealInfo.getAddress());
                }
                if (!TextUtils.isEmpty(patientRealInfo.getIdNumber())){
                   etId.setText(patientRealInfo.getIdNumber());
                }
                if (!TextUtils.isEmpty(patientRealInfo.getPatientBirth())){
                  tvAge.setText(patientRealInfo.getPatientBirth());
                }
                if (!TextUtils.isEmpty(patientRealInfo.getPatientName())){
                   etName.setText(patientRealInfo.getPatientName());
                }
                if (!TextUtils.isEmpty(patientRealInfo.getPatientSex())){
                   tvSex.setText(patientRealInfo.getPatientSex());
                }
                // Loads without the error placeholder that the other ID-card loads use.
                Glide.with(this).load(patientRealInfo.getIdCardUrl()).into(imgIdCard);
            }

            PatientArchivesEntity patientArchive = data.getPatientArchive();
            if (patientArchive != null){
                if (!TextUtils.isEmpty(patientArchive.getCurrentAddress())){
                   etXzd.setText(patientArchive.getCurrentAddress());
                }

                if (!TextUtils.isEmpty(patientArchive.getMaritalStatus())){
                   tvHyzt.setText(patientArchive.getMaritalStatus());
                }

                if (!TextUtils.isEmpty(patientArchive.getPatientMobile())){
                   etLxfs.setText(patientArchive.getPatientMobile());
                }

                if (!TextUtils.isEmpty(patientArchive.getProfessional())){
                   etZy.setText(patientArchive.getProfessional());
                }

                if (!TextUtils.isEmpty(patientArchive.getMedicalHistoryPresenter())){
                    tvBscs.setText(patientArchive.getMedicalHistoryPresenter());
                }

                if (!TextUtils.isEmpty(patientArchive.getReliability())){
                   tvKkcd.setText(patientArchive.getReliability());
                }

                if (!TextUtils.isEmpty(patientArchive.getEmergencyContact())){
                  etJjlxr.setText(patientArchive.getEmergencyContact());
                }

                if (!TextUtils.isEmpty(patientArchive.getEmergencyMobile())){
                   etJjlxfs.setText(patientArchive.getEmergencyMobile());
                }
            }

            CheckFirstVisitImgEntity checkFirstVisitImg = data.getCheckFirstVisitImg();
            if (checkFirstVisitImg != null){
                List<VisitEntity> visitEntities = checkFirstVisitImg.getImgs();
                // Only a non-empty image list switches the grid to server mode 0 and sets status
                // 1. Otherwise status keeps its initial 1 and the grid is never built.
                if (visitEntities != null && visitEntities.size() > 0){
                    status = 1;
                    initRcv(0);
                    notifyImgList(visitEntities);
                }

            }
    }

    @Override
    public void createPatientInfoSuccess(){
        // Closes the form only after the presenter reports success, so a failure keeps the entered
        // data.
        finish();
    }


    /**
     * Replaces the grid's contents in place. It needs adapter to exist, which means initRcv must
     * have run first.
     */
    public void notifyImgList(List<VisitEntity> imgs) {
        serverPath.clear();
        serverPath.addAll(imgs);
        adapter.notifyDataSetChanged();

    }

}
