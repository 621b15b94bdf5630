/*
 * Lets a patient supply first-visit medical-record material in one of three modes: images already
 * on the server, newly picked or photographed images, or a declaration that the material is lost.
 * The choice is submitted through UpCase3Presenter. serverPath is the one list the grid shows and
 * the one sent on submit. status records the mode, and v1 to v3 highlight it. Loading starts in
 * initData with getLodImgs, whose callback getLodImagesSuccess rebuilds the grid. Picked files go
 * from onActivityResult to setImg, results return through backPath, and LiveDataBus events start
 * multipart uploads.
 */
package com.talvono.fuyu_patient.ui.activity;

import okhttp3.MultipartBody;
import android.Manifest;
import android.app.Activity;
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
import com.talvono.fuyu_patient.bean.ImgEntity;
import com.talvono.fuyu_patient.bean.VisitEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.ui.activity.contract.UpCase3Contract;
import com.talvono.fuyu_patient.ui.activity.presenter.UpCase3Presenter;
import com.talvono.fuyu_patient.ui.adapter.ImgRcvAdapter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.dialogs.ImgDialog;
import com.talvono.fuyu_patient.ui.dialogs.SettingDialog;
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

public class UpCase3Activity extends BaseMvpActivity<UpCase3Presenter> implements UpCase3Contract.View {


    @BindView(R.id.rcv_img)
    RecyclerView rcv;
    @BindView(R.id.View_bg1)
    View v1;
    @BindView(R.id.View_bg2)
    View v2;
    @BindView(R.id.View_bg3)
    View v3;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    private ImgRcvAdapter adapter;

    /**
     * In local mode this list holds the image entries plus one trailing entry with item type 1,
     * which serves as the add cell.
     */
    private List<VisitEntity> serverPath = new ArrayList<>();
    private int status = 1;//1:我的病历 2:已上传图片 3:材料遗失

    /**
     * Adapter mode last passed to initRcv. With 1, a deleted image is removed from the list
     * directly. With any other value, deletion goes through the presenter.
     */
    private int TYPE;
    private String[] permissions1 = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String patientInfoId;
    private Bundle bundle;
    private String checkStatus;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_up_case3;
    }

    @Override
    protected UpCase3Presenter createPresenter() {
        return new UpCase3Presenter();
    }

    @SingleClick
    @OnClick({R.id.iv_back, R.id.layout_mycasebook, R.id.layout_camera, R.id.layout_lose, R.id.btn_upcase_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Confirmation is asked only when the list has entries; if the dialog is not
                // confirmed, the screen stays open.
                if (serverPath.size() > 0) {
                    SettingDialog dialog = new SettingDialog(this, confirm -> {
                        // 回调监听
                        if (confirm) {
                            finish();
                        }
                    });
                    dialog.show();
                    dialog.setContext("已上传材料，是否确认要返回");
                    dialog.setRightBtn("返回");
                } else {
                    finish();
                }
                break;
            case R.id.btn_upcase_next:
                // Submitting needs at least one entry unless lost mode (3) is chosen. In local
                // mode the add-cell entry also counts toward the size. status is sent as a string,
                // for example "3".
                if (serverPath.size() <= 0 && status != 3) {
                    ToastUtils.showToast("病例如果为空，请您选择'初诊材料遗失'选项");
                } else {
                    mPresenter.updateCaseBook("" + status, patientInfoId, checkStatus, serverPath);
                }

                break;
            case R.id.layout_mycasebook:
                status = 1;
                v1.setBackgroundResource(R.drawable.shape_btn_radius_gray);
                v2.setBackgroundResource(R.color.full_transparent);
                v3.setBackgroundResource(R.color.full_transparent);
                //从服务器加载图片
                mPresenter.getLodImgs(patientInfoId);
                break;
            case R.id.layout_camera:
                // Gallery and camera both need all three permissions; if any is missing they are
                // requested with code 100 and no dialog opens.
                if (PermissionUtils.checkPermission(this, permissions1)) {//验证权限
                    new SelectPhotoDialog(this, 1,false).show();
                } else {//请求权限
                    PermissionUtils.requestPermissions(this, 100, permissions1);
                }
                break;
            case R.id.layout_lose:
                status = 3;
                v1.setBackgroundResource(R.color.full_transparent);
                v2.setBackgroundResource(R.color.full_transparent);
                v3.setBackgroundResource(R.drawable.shape_btn_radius_gray);
                serverPath.clear();
                // The adapter exists only after the first load callback has run initRcv, so a tap
                // before loading finishes finds it null.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        tvMiddle.setText("上传初诊材料");
        Bundle bundle = getIntent().getBundleExtra("bundle_activity");
        this.bundle = bundle;
        if (bundle != null) {
            patientInfoId = bundle.getString("bundle_patientInfoId");
        } else {
            LogUtils.e("患者档案信息ID为空");
        }
        mPresenter.getLodImgs(patientInfoId);


        // The observer is tied to this activity's lifecycle. Only type 1 events start an upload;
        // the event's msg is passed as the notice id and sum as the image count.
        LiveDataBus.get().with("activity_up_case3", BusEntity.class).observe(this, entity -> {
            if (entity != null && entity.getType() == 1) {
                LogUtils.e("upImg:收到上传接口信号");
                List<MultipartBody.Part> imgs = entity.getList();
                String noticeUUID = entity.getMsg();
                int sum = entity.getSum();
                mPresenter.upLoadImg(imgs, noticeUUID, sum);
            }
        });
    }

    //通知数据改变
    public void notifyList(List<VisitEntity> lists) {
        // The contents are replaced in place instead of assigning a new list, because the adapter
        // holds serverPath itself. adapter must already exist, so call this only after initRcv.
        serverPath.clear();
        serverPath.addAll(lists);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds a fresh adapter over the emptied serverPath; type selects the adapter's item mode
     * and, through TYPE, how deletion works.
     */
    public void initRcv(int type) {
        serverPath.clear();
        TYPE = type;
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rcv.setLayoutManager(manager);
        adapter = new ImgRcvAdapter(type, this, serverPath);
        rcv.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<String> picList = new ArrayList<>();
            picList.add(serverPath.get(position).getImgUrl());
            new ImgDialog(this, picList).show();
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_delete) {
                if (TYPE == 1) {
                    // The entry is removed by object, and the local list is refreshed right away
                    // with no server call.
                    serverPath.remove(serverPath.get(position));
                    adapter.notifyDataSetChanged();
                } else {
                    mPresenter.deleteImg(serverPath.get(position).getVisitId(), patientInfoId);
                }
            } else if (view.getId() == R.id.img_up) {
                if (PermissionUtils.checkPermission(this, permissions1)) {//验证权限
                    new SelectPhotoDialog(this, 1,false).show();
                } else {//请求权限
                    PermissionUtils.requestPermissions(this, 100, permissions1);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 returns gallery paths under "select_result". Code 2001 is the camera, whose file
        // is read from the SelectPhotoUtils instance. Both show a loading dialog that backPath
        // dismisses.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {//多张图片选择
            ArrayList<String> list = data.getStringArrayListExtra("select_result");
            if (list != null && list.size() > 0) {
                showLoadingDialog();
                mPresenter.setImg(list, list.size());
            }
        } else if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {//拍照
            SelectPhotoUtils utils = SelectPhotoUtils.getInstance(this);
            File file = utils.getFile();
            if (file == null || TextUtils.isEmpty(file.getAbsolutePath())) {
                return;
            }
            showLoadingDialog();
            List<String> list = new ArrayList<>();
            list.add(file.getAbsolutePath());
            mPresenter.setImg(list, list.size());
        }
    }

    @Override
    public void backPath(int type, List<ImgEntity> path, String filePath, int position) {
        dismissLoadingDialog();
        if (type != 2) {
            status = 2;
            v1.setBackgroundResource(R.color.full_transparent);
            v2.setBackgroundResource(R.drawable.shape_btn_radius_gray);
            v3.setBackgroundResource(R.color.full_transparent);

            // initRcv clears serverPath, so moving from server mode to local mode drops the server
            // images from the grid.
            if (TYPE != 1) {//判断是否需要重新初始化Rcv
                initRcv(1);
            }

            for (ImgEntity bean : path) {//添加图片
                serverPath.add(new VisitEntity("", bean.getUrl(), "", 0));
            }

            // Example: [a, b, add] plus one new URL n gives [a, b, add, n]; this loop removes add,
            // giving [a, b, n], and the lines below append it again, giving [a, b, n, add].
            for (int i = 0; i < serverPath.size(); i++) {//去除+号的实体
                if (serverPath.get(i).getItemType() == 1){
                    serverPath.remove(i);
                }
            }
            //添加+号的实体
            VisitEntity visitEntity = new VisitEntity();
            visitEntity.setItemType(1);
            serverPath.add(visitEntity);

            adapter.notifyDataSetChanged();

            LogUtils.e("upimg图片上传成功:" + serverPath.size());
        } else {
            LogUtils.e("图片上传失败:" + filePath);
        }
    }

    @Override
    public void goIllness() {
        // Opens CheckStatusActivity with the same bundle this screen received, so the next screen
        // gets the same patient id.
        startActivity(CheckStatusActivity.class,bundle);
    }

    @Override
    public void getLodImagesSuccess(int itemType, List<VisitEntity> lists) {
        // initRcv empties the list first, so each load fully replaces the previous entries; a null
        // list leaves the grid empty.
        initRcv(itemType);
        if (lists != null) {
            notifyList(lists);
        }
    }

}
