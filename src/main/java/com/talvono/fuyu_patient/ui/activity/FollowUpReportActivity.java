/*
 * Shows one follow-up's subject, doctor and uploaded report images, and lets the patient add more.
 * initData reads the follow-up id, subscribes to the "activity_follow_up_report" LiveDataBus
 * channel, sets up a three-column image grid and asks the presenter for the current uploads.
 * getUploadImageSuccess then fills the headers and replaces the image list. The upload button
 * opens SelectPhotoDialog once permissions pass. Chosen or captured photos come back in
 * onActivityResult and go to mPresenter.setImg. Separately, a bus message of type 1 carries
 * multipart parts to upLoadImg under the same follow-up id.
 */
package com.talvono.fuyu_patient.ui.activity;

import okhttp3.MultipartBody;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.FollowUpImageListEntity;
import com.talvono.fuyu_patient.bean.UpFollowUpImageEntity;
import com.talvono.fuyu_patient.ui.activity.contract.FollowUpReportContract;
import com.talvono.fuyu_patient.ui.activity.presenter.FollowUpReportPresenter;
import com.talvono.fuyu_patient.ui.adapter.FollowUpRcvAdapter;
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
import java.util.List;

public class FollowUpReportActivity extends BaseMvpActivity<FollowUpReportPresenter> implements FollowUpReportContract.View {

    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.tv_subjectName)
    TextView tvSubjectName;
    @BindView(R.id.tv_subjectDoctor)
    TextView tvSubjectDoctor;
    @BindView(R.id.tv_img_name)
    TextView tvImgName;
    @BindView(R.id.rcv_img)
    RecyclerView rcvImg;
    /**
     * Checked before the photo dialog opens; if the check fails, these permissions are requested
     * with request code 100.
     */
    private String[] requiredPermissions = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private FollowUpRcvAdapter adapter;
    /**
     * Shared with the adapter. It is cleared and refilled in place, followed by
     * notifyDataSetChanged, rather than replaced.
     */
    private List<FollowUpImageListEntity> imgs = new ArrayList<>();
    /**
     * Stays null if the bundle has no id. In that case only a toast is shown and the screen still
     * loads.
     */
    private String followUpInfoId;

    @Override
    protected FollowUpReportPresenter createPresenter() {
        return new FollowUpReportPresenter();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_follow_up_report;
    }

    @Override
    protected void initData() {
        tvMiddle.setText("上传报告");
        Bundle bundle = getIntent().getBundleExtra("bundle_activity");
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("bundle_id"))) {
            followUpInfoId = bundle.getString("bundle_id");
        } else {
            // The screen stays open here, and the calls below still run with a null id.
            ToastUtils.showToast("随访ID为空，请退出重试");
        }
        //处理上传图片信号
        LiveDataBus.get().with("activity_follow_up_report", BusEntity.class).observe(this, busEntity -> {
            if (busEntity != null) {
                if(busEntity.getType()==1){
                    LogUtils.e("upImg:收到上传接口信号");
                    List<MultipartBody.Part> pictures = busEntity.getList();//上传图片
                    String type = busEntity.getMsg();
                    int sum = busEntity.getSum();
                    mPresenter.upLoadImg(followUpInfoId,pictures,type,sum);
                }
            }
        });
        // Must run before getUploadImage, because getUploadImageSuccess uses adapter when the data
        // arrives.
        initRcv();
        mPresenter.getUploadImage(followUpInfoId);
    }

    /**
     * RecyclerView初始化设置
     */
    private void initRcv() {
        // Three images per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rcvImg.setLayoutManager(gridLayoutManager);
        adapter = new FollowUpRcvAdapter(this, imgs);
        rcvImg.setAdapter(adapter);
        // The clicked position i indexes imgs, and that single image URL is opened in ImgDialog.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            //打开图片放大
            List<String> pictures = new ArrayList<>();
            pictures.add(imgs.get(i).getImageUrl());
            new ImgDialog(FollowUpReportActivity.this, pictures).show();
        });
    }

    @Override
    public void getUploadImageSuccess(UpFollowUpImageEntity data) {
        if (data != null) {
            // Each header is set only when its value is non-empty, so otherwise the layout's text
            // stays. For a subject "X", tvImgName reads "上传X检查报告".
            if (!TextUtils.isEmpty(data.getSubjectName())) {
                tvSubjectName.setText(data.getSubjectName());
                tvImgName.setText("上传" + data.getSubjectName() + "检查报告");
            }
            if (!TextUtils.isEmpty(data.getDoctorName())) {
                tvSubjectDoctor.setText(data.getDoctorName());
            }
            // The old images are replaced rather than appended, so a repeated load does not show
            // duplicates.
            imgs.clear();
            imgs.addAll(data.getFollowUpImageList());
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_up})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_up:
                // With permissions granted, the dialog opens; otherwise they are requested and the
                // dialog is not shown on this tap.
                if (PermissionUtils.checkPermission(this, requiredPermissions)) {
                    new SelectPhotoDialog(FollowUpReportActivity.this, 1, false).show();
                } else {
                    PermissionUtils.requestPermissions(FollowUpReportActivity.this, 100, requiredPermissions);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 returns a "select_result" list of paths. Only a non-empty list shows the
        // loading dialog and goes to setImg with its size.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            List<String> photos = data.getStringArrayListExtra("select_result");
            if (photos != null && photos.size() > 0) {
                showLoadingDialog();
                mPresenter.setImg(photos, photos.size());
            }
        } else if (requestCode == 2001 && resultCode == RESULT_OK) {
            // Request code 2001 reads the file held by SelectPhotoUtils instead of intent extras.
            File file = SelectPhotoUtils.getInstance(this).getFile();
            if (file != null && !TextUtils.isEmpty(file.getAbsolutePath())) {
                showLoadingDialog();
                List<String> photos = new ArrayList<>();
                // Wrapping the single file path in a one-element list lets both result paths call
                // setImg the same way, with a count of 1.
                photos.add(file.getAbsolutePath());
                mPresenter.setImg(photos, photos.size());
            }
        }
    }
}
