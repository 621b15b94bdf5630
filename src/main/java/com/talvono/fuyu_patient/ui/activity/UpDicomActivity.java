/*
 * Dicom upload screen. After a storage permission check, the user picks a file with the system
 * picker; only .dcm files are accepted, and their paths go to the presenter through setImg. The
 * presenter reports each outcome through backPath, which sorts it into a success list or an error
 * list and advances a progress dialog. Type-1 events on the LiveDataBus channel
 * "activity_up_dicom" pass their first multipart part, message and sum to the presenter's
 * upLoadImg. The next button sends the successful uploads, with the case book id and flow type, to
 * upDicom, but only once every selected file has a result. The computer option asks the presenter
 * for an address and shows it in ComPuterUpDialog.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.CaseBookImgEntity;
import com.talvono.fuyu_patient.bean.ImgEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.activity.contract.UpDicomContract;
import com.talvono.fuyu_patient.ui.activity.presenter.UpDicomPresenter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.dialogs.ComPuterUpDialog;
import com.talvono.fuyu_patient.ui.dialogs.UpCaseDialog;
import com.talvono.fuyu_patient.utils.LiveDataBus.BusEntity;
import com.talvono.fuyu_patient.utils.LiveDataBus.LiveDataBus;
import com.talvono.fuyu_patient.utils.LogUtils;
import com.talvono.fuyu_patient.utils.PermissionUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;
import com.talvono.fuyu_patient.widget.camera.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MultipartBody;

public class UpDicomActivity extends BaseMvpActivity<UpDicomPresenter> implements UpDicomContract.View {
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    /**
     * Each accepted .dcm pick adds one entry; its size is compared with the success and failure
     * counts to tell whether uploads are still running.
     */
    private ArrayList<CaseBookImgEntity> mSelectPath = new ArrayList<>();
    private ArrayList<CaseBookImgEntity> serverPath = new ArrayList<>(); //上传成功的path
    private ArrayList<CaseBookImgEntity> errorPath = new ArrayList<>(); //上传失败的 path
    private ExecutorService executorService;
    private QueryHelper queryHelper;
    /**
     * Successes counted since the last pick; it is reset to 0 on each pick and shown as dialog
     * progress.
     */
    private int once_up = 0;
    /**
     * Created on first use and reused for later picks.
     */
    private UpCaseDialog upDialog;
    private int TYPE = 0;
    private String caseBookId;

    @SingleClick
    @OnClick({R.id.back, R.id.layout_camera, R.id.layout_computer, R.id.btn_upcase_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layout_camera:
                String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Without permission this click only requests it (code 100); the picker is not
                // opened in the same click.
                if (!PermissionUtils.checkPermission(this, mPermissionList)) PermissionUtils.requestPermissions(this, 100, mPermissionList);
                else pickFile();
                break;
            case R.id.layout_computer: //电脑文件
                mPresenter.getComputerPath(caseBookId);
                break;
            case R.id.btn_upcase_next: //下一步
                // Example: 3 selected, 2 succeeded, 1 failed gives 3 == 2 + 1, so upload proceeds;
                // with 3 selected and 2 results, it waits.
                if (mSelectPath.size()==0 || serverPath.size() == 0){
                    ToastUtils.showToast("您还未上传dicom文件，请上传");
                    return;
                }
                if (mSelectPath.size() != serverPath.size() + errorPath.size()){
                    ToastUtils.showToast("还未上传完成，请稍等");
                    return;
                }
                mPresenter.upDicom(caseBookId, TYPE, serverPath);
                break;
            default:
                break;
        }
    }


    @Override
    protected void initData() {
        tvMiddle.setText("上传Dicom");
        Bundle bundle = getIntent().getBundleExtra("bundle_activity");
        if (bundle != null){
            TYPE = bundle.getInt("bundle_TYPE");
            caseBookId = bundle.getString("bundle_casebookid");
        }
        executorService = Executors.newFixedThreadPool(1);
        queryHelper = QueryHelper.getInstance();
        // Observing with this activity as lifecycle owner ties delivery to the activity's
        // lifecycle.
        LiveDataBus.get().with("activity_up_dicom", BusEntity.class).observe(this, e -> {
            if (e != null){
                if (e.getType() == 1){ //上传到服务器
                    LogUtils.e("upImg:收到上传接口信号");
                    List<MultipartBody.Part> list = e.getList();
                    String path = e.getMsg();
                    int type = e.getSum();
                    if (list != null && list.size()>0){
                        // Only the first part of the list is uploaded; the event's msg is passed
                        // as the path and its sum as the type.
                        mPresenter.upLoadImg(list.get(0),path,type);
                    }
                }
            }
        });
    }

    @Override
    protected UpDicomPresenter createPresenter() {
        return new UpDicomPresenter();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_up_dicom;
    }

    public void pickFile() { //打开文件夹
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any MIME type is offered; the .dcm check after the pick does the filtering.
        intent.setType("*/*");
        startActivityForResult(intent, 100);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are not checked; a null intent, as on cancel, ends here.
        if (data == null) return;
        String path = getUriPath(data.getData());
        if (path == null) return;
        // Paths whose splitFileClass result is not exactly ".dcm" are dropped without a message.
        if (FileUtils.splitFileClass(path).equals(".dcm")){
            mSelectPath.add(new CaseBookImgEntity(0,path,0));
            List<String> strings = new ArrayList<>();
            strings.add(path);
            once_up = 0;
            // The dialog total is 1 because each pick carries one file.
            showUpCaseDialog(1);
            mPresenter.setImg(strings, 1);
        }
    }
    /**
     * A Uri with no scheme or a file scheme gives its path. A content Uri gives the DATA column of
     * the first row. Any other scheme, an empty cursor or a missing column gives null, which makes
     * onActivityResult ignore the pick.
     */
    private String getUriPath(Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) data = uri.getPath();
        else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }
    private void showUpCaseDialog(int size) {
        // Both branches show the dialog and reset its progress to 0 of size.
        if (upDialog == null){
            upDialog = new UpCaseDialog(this);
            upDialog.show();
            upDialog.setElectircProgress(0, size);
        }else {
            upDialog.show();
            upDialog.setElectircProgress(0, size);
        }

    }

    @Override
    public void onGetComputerPathSuccess(String url) {
        ComPuterUpDialog dialog = new ComPuterUpDialog(this);
        dialog.show();
        dialog.setContext(url);
    }

    @Override
    public void backPath(int type,List<ImgEntity> paths,String error) {
        // For type 1, each returned entity adds a server URL entry with type 1 and bumps the
        // dialog; otherwise one error entry holding the error text is added, which still counts
        // toward completion.
        if (type == 1){
            for (ImgEntity entity : paths) {
                once_up++;
                if (upDialog != null){
                    upDialog.setElectircProgress(once_up,1);
                }
                CaseBookImgEntity entity1 = new CaseBookImgEntity();
                entity1.setImg(entity.getUrl());
                entity1.setType(1);
                serverPath.add(entity1);
                LogUtils.e("dicom上传成功:"+serverPath.size());
            }
        }else {
            errorPath.add(new CaseBookImgEntity(1, error, 1));
            LogUtils.e("dicom上传失败:"+error);
        }
    }
}
