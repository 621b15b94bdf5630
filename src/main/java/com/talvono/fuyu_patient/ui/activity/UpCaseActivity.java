/*
 * Runs the screen that uploads case-record images and tracks their progress until the case can be
 * submitted. Images can come from the gallery, from the camera or from failed earlier attempts,
 * and the presenter uploads them. Three lists do the bookkeeping: mSelectPath counts every image
 * in play, serverPath the uploaded ones and errorPath the failed ones. A round is finished when
 * the first equals the sum of the other two. Uploaded and failed paths are mirrored in Realm
 * through RealmUtils, so the lists can be rebuilt and failures from earlier sessions found.
 */
package com.talvono.fuyu_patient.ui.activity;

import okhttp3.MultipartBody;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.CaseBookImgEntity;
import com.talvono.fuyu_patient.bean.CaseBookRuningEntity;
import com.talvono.fuyu_patient.bean.ImgEntity;
import com.talvono.fuyu_patient.bean.RealmEntity;
import com.talvono.fuyu_patient.bean.RealmErrorImgEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.ui.activity.contract.UpCaseContract;
import com.talvono.fuyu_patient.ui.activity.presenter.UpCasePresenter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.dialogs.ComPuterUpDialog;
import com.talvono.fuyu_patient.ui.dialogs.SettingDialog;
import com.talvono.fuyu_patient.ui.dialogs.UpCaseDialog;
import com.talvono.fuyu_patient.utils.LiveDataBus.BusEntity;
import com.talvono.fuyu_patient.utils.LiveDataBus.LiveDataBus;
import com.talvono.fuyu_patient.utils.LogUtils;
import com.talvono.fuyu_patient.utils.PermissionUtils;
import com.talvono.fuyu_patient.utils.PromptManager;
import com.talvono.fuyu_patient.utils.RealmUtils;
import com.talvono.fuyu_patient.utils.SelectPhotoDialog;
import com.talvono.fuyu_patient.utils.SelectPhotoUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;
import com.talvono.fuyu_patient.widget.camera.camera.IDCardCamera;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传病历
 */
public class UpCaseActivity extends BaseMvpActivity<UpCasePresenter> implements UpCaseContract.View {

    @BindView(R.id.img_loding1)
    ImageView loding1;
    /**
     * Shows the animated GIF that initData loads with Glide.
     */
    @BindView(R.id.img_loding2)
    ImageView loding2;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.tv_yulan)
    TextView tv_yulan;
    /**
     * Comparing its size with serverPath plus errorPath decides whether back and next are allowed,
     * and whether a finished round opens the retry screen.
     */
    private ArrayList<CaseBookImgEntity> mSelectPath = new ArrayList<>();//总共需要上传的文件
    /**
     * Filled from Realm records, from server lists and from successful uploads; this list is what
     * updateCaseBook submits.
     */
    private ArrayList<CaseBookImgEntity> serverPath = new ArrayList<>();//上传的文件
    /**
     * Refilled from the running case book's images in OnGetCaseBookRuningSuccess.
     */
    private ArrayList<CaseBookImgEntity> oldPath = new ArrayList<>();//上次的文件
    /**
     * Holds local path strings rather than entities, so backPath and the retry branches can add
     * and remove by path.
     */
    private ArrayList<String> errorPath = new ArrayList<>();//上传失败的文件
    /**
     * Starts at 100 and is replaced by the running case book's caseBookImgMax. It caps the photo
     * picker and is checked against serverPath before submitting.
     */
    private int MAX_IMG = 100;  //最大图片
    private String caseBookId;//如果传了一个需要上传的ID
    /**
     * Read from the launching bundle; a value of 1 also makes the preview button clear caseBookId.
     */
    private int TYPE = 0; //2补充病历，其余为上传病历
    /**
     * Reset to 0 before each upload round and raised once per uploaded image, giving the progress
     * numerator.
     */
    private int once_up = 0;//进度
    /**
     * Created on the first round and reused afterwards.
     */
    private UpCaseDialog upDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_up_case;
    }

    @Override
    protected void initData() {
        Intent activity = getIntent();
        Bundle intent = activity.getBundleExtra("bundle_activity");
        Glide.with(this).asGif().load(R.drawable.lodinggif).into(loding2);
        // Without the bundle, TYPE stays 0 and caseBookId stays null.
        if (null != intent) {
            TYPE = intent.getInt("bundle_TYPE");
            caseBookId = intent.getString("bundle_casebookid");
        }

        //判断上传失败的文件
        isErrorImg();

        // The reply reaches OnGetCaseBookRuningSuccess, which resets every list before rebuilding
        // it.
        mPresenter.getCaseBookRuing(); //获取正在进行中的病历

        if (TYPE == 2) {
            tvMiddle.setText("补充病历");
        } else {
            tvMiddle.setText("上传病历");
        }
        //监听上传
        LiveDataBus.get().with("activity_up_case", BusEntity.class).observe(this, busEntity -> {
            if (null != busEntity && busEntity.getType() == 1) {//上传接口信号
                LogUtils.e("upImg:收到上传接口信号");
                List<MultipartBody.Part> img = busEntity.getList();//补传的文件
                String path = busEntity.getMsg();
                int sum = busEntity.getSum();
                mPresenter.upLoadImg(img, path, sum);//上传
            }
        });
    }

    @Override
    protected UpCasePresenter createPresenter() {
        return new UpCasePresenter();
    }

    @SingleClick
    @OnClick({R.id.tv_yulan, R.id.back, R.id.btn_upcase_next, R.id.layout_camera, R.id.layout_mycasebook, R.id.layout_computer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yulan: //预览
                if (TYPE == 1) { //病历预览直接重新赋值
                    caseBookId = "";//正在进行的病历清空ID，全部拉取
                }
                // Preview always opens with bundle_TYPE 0 under request code 60. Returning with
                // result code 60 reloads the running case book.
                Bundle bundle = new Bundle();
                bundle.putString("bundle_casebookid", caseBookId);
                bundle.putInt("bundle_TYPE", 0);
                Intent in = new Intent(this, BookCasePreviewActivity.class);
                in.putExtra("bundle_activity", bundle);
                startActivityForResult(in, 60);
                break;
            case R.id.back:
                // Example: 5 selected, 3 uploaded and 1 failed gives 5 ≠ 4, so the user must wait.
                if (mSelectPath.size() != serverPath.size() + errorPath.size()) {
                    ToastUtils.showToast("稍等下，病历还未上传完毕");
                } else {
                    // When something was uploaded, the screen closes only if the user confirms the
                    // dialog.
                    if (serverPath.size() > 0) {//传了东西
                        SettingDialog dialog = new SettingDialog(UpCaseActivity.this, isReturn -> {
                            if (isReturn) {
                                finish();
                            }
                        });
                        dialog.show();
                        dialog.setContext("已上传病历，是否确认要返回");
                        dialog.setRightBtn("返回");
                    } else {
                        onFinsh();
                    }
                }

                break;
            case R.id.btn_upcase_next:
                // Stored failures come first: the user is sent to UpCase2Activity under request
                // 4008 before anything can be submitted.
                boolean isFail = isErrorImg();//下一步需要判断，进行失败补传
                if (isFail) {
                    Intent intent = new Intent(this, UpCase2Activity.class);
                    startActivityForResult(intent, 4008);
                } else {
                    if (mSelectPath.size() != serverPath.size() + errorPath.size()) {
                        ToastUtils.showToast("稍等下，病历还未上传完毕");
                    } else {
                        // Example: with MAX_IMG at 100, 101 entries are refused and 100 are
                        // submitted.
                        if (serverPath.size() > MAX_IMG) {
                            ToastUtils.showToast("您选择的图片超出" + MAX_IMG + "张，请删除多余的图片");
                        } else {
                            mPresenter.updateCaseBook(caseBookId, TYPE, serverPath);
                        }
                    }
                }
                break;
            case R.id.layout_camera://拍摄/选择图片
                boolean isFa = isErrorImg();//下一步需要判断，进行失败补传
                if (isFa) {
                    Intent intent = new Intent(this, UpCase2Activity.class);
                    startActivityForResult(intent, 4008);
                } else {
                    // Camera and both storage permissions must already be granted; otherwise they
                    // are requested under code 100.
                    String[] permission = new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
                    if (PermissionUtils.checkPermission(this, permission)) {
                        new SelectPhotoDialog(this, MAX_IMG, false).show();
                    } else {
                        PermissionUtils.requestPermissions(this, 100, permission);
                    }
                }
                break;
            case R.id.layout_mycasebook://我的病历本
                // Opens the case-book list with TYPE 1 under request 80. A result code of 80 with
                // a patient name loads that old case book.
                Bundle b = new Bundle();
                b.putInt("bundle_TYPE", 1);
                Intent i = new Intent(this, MyCaseBookActivity.class);
                i.putExtra("bundle_activity", b);
                startActivityForResult(i, 80);
                break;
            case R.id.layout_computer://从电脑上传
                // Both Realm tables are emptied before the upload URL is requested, but the
                // in-memory lists keep their entries.
                RealmUtils.getInstance().delAllErrorImg();
                RealmUtils.getInstance().delAll();
                mPresenter.getComputerPath(caseBookId);
                break;
        }
    }

    /**
     * 判断是否有错误的文件
     */
    private boolean isErrorImg() {
        // Reads the Realm failure table, so records left by earlier sessions also count.
        List<RealmErrorImgEntity> all = RealmUtils.getInstance().findAllErrorImg();
        LogUtils.e("数据库中失败的图片有：" + all.size() + "张");
        if (all.size() == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            //手机选择图片,返回路径
            List<String> result = data.getStringArrayListExtra("select_result");
            // Paths join mSelectPath before upload, so the totals stay unbalanced until backPath
            // reports every one.
            if (null != result && result.size() > 0) {
                for (int i = 0; i < result.size(); i++) {
                    mSelectPath.add(new CaseBookImgEntity(0, result.get(i), 0));
                }
                // Progress restarts, and the dialog total is set to this batch's size.
                once_up = 0;
                showUpCaseDialog(result.size());
                mPresenter.setImg(result, result.size());
            }
        } else if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
            //拍照
            File file = SelectPhotoUtils.getInstance(this).getFile();
            // The photo goes through IDCardCamera with type 1. Its result comes back under request
            // code 1 and result code 17.
            if (null != file && !TextUtils.isEmpty(file.getAbsolutePath())) {
                IDCardCamera.create(this)
                        .openCamera(file.getAbsolutePath(), 1);
            }
        } else if (requestCode == 1 && resultCode == 17) {
            //拍照返回
            String path = IDCardCamera.getImagePath(data);
            if (null != path && !TextUtils.isEmpty(path)) {
                // A single photo follows the gallery path with a count of 1.
                mSelectPath.add(new CaseBookImgEntity(0, path, 0));
                List<String> result = new ArrayList<>();
                result.add(path);
                once_up = 0;
                showUpCaseDialog(1);
                mPresenter.setImg(result, 1);
            }
            //病历预览返回
        } else if (requestCode == 60 && resultCode == 60) {
            // Reloading also clears and rebuilds all four lists.
            mPresenter.getCaseBookRuing(); //获取正在进行中的病历
        } else if (requestCode == 80 && resultCode == 80) {
            // The extra key is spelled as the returning screen uses it.
            String patientname = data.getStringExtra("bundel_patientname");
            if (!TextUtils.isEmpty(patientname)) {
                mPresenter.getOldCaseBook(patientname);
            }
        } else if (requestCode == 4008) { //失败文件选择返回
            if (resultCode == 4008) {//继续上传
                // Without a network, only a toast is shown and the lists stay as they are.
                if (PromptManager.isNetworkConnected(UpCaseActivity.this)) {
                    List<RealmErrorImgEntity> all = RealmUtils.getInstance().findAllErrorImg();
                    List<String> paths = new ArrayList<>();
                    for (RealmErrorImgEntity errorImg : all) {
                        paths.add(errorImg.getImgPath());
                        if (!errorPath.contains(errorImg.getImgPath())) {
                            mSelectPath.add(new CaseBookImgEntity(0, errorImg.getImgPath(), 0));
                            errorPath.add(errorImg.getImgPath());
                        }
                    }
                    // Retried paths already counted in mSelectPath are not added again; records
                    // from an earlier session are counted here first.
                    once_up = 0;
                    // The dialog total covers every stored failure, including paths already
                    // counted before.
                    showUpCaseDialog(paths.size());
                    mPresenter.setImg(paths, paths.size());
                } else {
                    ToastUtils.showToast("网络连接异常，请稍后再试");
                }
            } else if (resultCode == 0) {//删除
                // Result code 0 is also Activity.RESULT_CANCELED, so leaving UpCase2Activity
                // without setting a result takes this branch too.
                List<RealmErrorImgEntity> all = RealmUtils.getInstance().findAllErrorImg();
                // For each failure counted in errorPath this drops one entry from the head of
                // mSelectPath, not the entry for that path. This makes the count equal serverPath
                // plus the shrunk errorPath again.
                for (RealmErrorImgEntity errorImg : all) {
                    if (errorPath.remove(errorImg.getImgPath()) && mSelectPath.size() > 0) {
                        mSelectPath.remove(0);
                    }
                }
                // Once the lists are adjusted, the whole Realm failure table is emptied.
                RealmUtils.getInstance().delAllErrorImg();
            }

        }
    }

    @Override
    public void goAddSZ(String caseBookId) {
        // Sends the case-book id back under result code 68, then closes.
        Intent intent = new Intent();
        intent.putExtra("bundle_casebookid", caseBookId);
        setResult(68, intent);
        onFinsh();
    }

    @Override
    public void onFinsh() {
        finish();
    }

    public void showLoding(boolean isshowdialog) {


    }

    /**
     * Server images are marked type 4 in the list and in Realm. Because they are added to both
     * serverPath and mSelectPath, the totals stay balanced.
     */
    @Override
    public void onGetCaseBookImgListSuccess(List<CaseBookImgEntity> list) {
        //装入已上传到服务器的病历
        for (CaseBookImgEntity caseBookImg : list) {
            caseBookImg.setType(4);
            RealmUtils.getInstance().add(new RealmEntity(caseBookImg.getImg(), 4));
        }
        serverPath.addAll(list);
        mSelectPath.addAll(list);
    }

    @Override
    public void OnGetComputerPathSuccess(String url) {
        ComPuterUpDialog dialog = new ComPuterUpDialog(this);
        dialog.show();
        dialog.setContext(url);
    }

    @Override
    public void OnGetCaseBookRuningSuccess(CaseBookRuningEntity data) {
        // Clearing first keeps repeated reloads from duplicating entries.
        serverPath.clear();
        mSelectPath.clear();
        errorPath.clear();
        oldPath.clear();

        // With null data, MAX_IMG keeps its previous value.
        if (null != data) {
            MAX_IMG = data.getCaseBookImgMax();
            oldPath.addAll(data.getCaseBookImg());
        }
        List<RealmEntity> img = RealmUtils.getInstance().findAll();//本地上传过的病历
        // Each local record is one shared entity added to both lists, so it counts as both
        // selected and uploaded.
        for (RealmEntity realmEntity : img) {
            CaseBookImgEntity e = new CaseBookImgEntity();
            e.setImg(realmEntity.getImgPath());
            e.setType(realmEntity.getType());
            serverPath.add(e);
            mSelectPath.add(e);
        }
    }

    @Override
    public void backPath(int status, List<ImgEntity> img, String path, int sum) {
        // Each returned URL raises the progress and is stored as type 1 in serverPath and in
        // Realm. The source path is then removed from errorPath and from the failure table, in
        // case it was a retry.
        if (status == 1) { //上传成功
            for (ImgEntity imgEntity : img) {
                once_up++;//成功上传一个，进度条增加
                if (null != upDialog) { //显示
                    upDialog.setElectircProgress(once_up, sum);
                }
                CaseBookImgEntity e = new CaseBookImgEntity();
                e.setImg(imgEntity.getUrl());
                e.setType(1);
                serverPath.add(e);
                RealmUtils.getInstance().add(new RealmEntity(imgEntity.getUrl(), 1));
                LogUtils.e("upimg图片上传成功:" + serverPath.size());
                errorPath.remove(path);//上传成功，删掉错误中的数据
                RealmUtils.getInstance().delErrorImg(new RealmErrorImgEntity(path));
            }
        } else {
            // Removing before adding keeps a single copy of the path, both in errorPath and in the
            // Realm table.
            errorPath.remove(path);
            errorPath.add(path); //上传失败了。放入失败的列表
            RealmUtils.getInstance().delErrorImg(new RealmErrorImgEntity(path));
            RealmUtils.getInstance().addErrorImg(new RealmErrorImgEntity(path));
            LogUtils.e("图片上传失败:" + path);
        }
        LogUtils.e("上传总图片:" + mSelectPath.size() + "成功图片：" + serverPath.size() + "失败图片：" + errorPath.size());
        // Example: 3 selected, 2 uploaded and 1 failed gives 3 == 3 with one failure, so the
        // dialog closes and UpCase2Activity opens under 4008. When every image succeeds, the
        // dialog stays open here.
        if (mSelectPath.size() == serverPath.size() + errorPath.size()) {//总个数=成功数+失败数
            if (errorPath.size() != 0) {
                if (null != upDialog) {
                    upDialog.dismiss();
                }
                Intent intent = new Intent(this, UpCase2Activity.class);
                startActivityForResult(intent, 4008);
            }
        }
    }

    private void showUpCaseDialog(int sum) {
        // Both branches show the dialog and reset its progress to 0 of sum; the only difference is
        // that the first one creates it.
        if (null == upDialog) {
            upDialog = new UpCaseDialog(this);
            upDialog.show();
            upDialog.setElectircProgress(0, sum);
        } else {
            upDialog.show();
            upDialog.setElectircProgress(0, sum);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a default Realm instance after the base class has finished its teardown.
        Realm.getDefaultInstance().close();
    }
}
