/*
 * Feedback form with a text box limited to 255 characters, a live character counter, and a
 * four-column photo grid. Photos are chosen through SelectPhotoDialog after a permission check and
 * come back in onActivityResult. A background thread turns each photo into a multipart part and
 * posts it as a type-1 BusEntity on the activity_feed_back channel. The observer registered in
 * initData passes each part to the presenter's upload. The presenter reports back through
 * onUpLoadImgSuccess, which fills serverPath. Submitting sends the text and the joined serverPath,
 * and success clears the form.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.common.net.QueryBase;
import com.talvono.fuyu_patient.ui.activity.contract.FeedBackContract;
import com.talvono.fuyu_patient.ui.activity.presenter.FeedBackPresenter;
import com.talvono.fuyu_patient.ui.adapter.IssueSelectPhotoAdapter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.utils.LiveDataBus.BusEntity;
import com.talvono.fuyu_patient.utils.LiveDataBus.LiveDataBus;
import com.talvono.fuyu_patient.utils.PermissionUtils;
import com.talvono.fuyu_patient.utils.SelectPhotoDialog;
import com.talvono.fuyu_patient.utils.SelectPhotoUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MultipartBody;

/**
 * @Description: 建议反馈
 */
public class FeedBackActivity extends BaseMvpActivity<FeedBackPresenter> implements FeedBackContract.View,
        IssueSelectPhotoAdapter.IssueSelectPhotoCallBack {

    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.edit_yj)
    EditText editYj;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.rcv_yjfk)
    RecyclerView rcvYjfk;

    private IssueSelectPhotoAdapter adapter;
    /**
     * Collects paths reported as failed uploads; nothing else in this class reads them.
     */
    private ArrayList<String> errorPath = new ArrayList<>();
    /**
     * Paths reported as successful uploads. The same list object is shared with the grid adapter
     * and SelectPhotoDialog, so it is changed in place.
     */
    private ArrayList<String> serverPath = new ArrayList<>();

    @Override
    protected void initData() {
        tvMiddle.setText("意见反馈");
        initRcv();
        // The observer is bound to this activity's lifecycle. Only entities of type 1 are handled,
        // and their result is assumed to be a MultipartBody.Part.
        LiveDataBus.get().with("activity_feed_back", BusEntity.class).observe(this, entity -> {
            if (null != entity) {
                if (entity.getType() == 1) {
                    MultipartBody.Part body = (MultipartBody.Part) entity.getResult();
                    mPresenter.upLoadImg(body);
                }
            }
        });
    }

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter();
    }

    private void initRcv() {

        // Updates the counter after each edit. When the text exceeds num, it deletes from one
        // character before the caret start to the caret end, rewrites the text, and restores the
        // caret.
        editYj.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int number = num - s.length();
                tvSize.setText(temp.length() + "");
                selectionStart = editYj.getSelectionStart();
                selectionEnd = editYj.getSelectionEnd();
                if (temp.length() > num) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    editYj.setText(s);
                    editYj.setSelection(tempSelection);
                }
            }
        });
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rcvYjfk.setLayoutManager(manager);
        // The adapter receives serverPath, so the grid shows the successfully uploaded images.
        adapter = new IssueSelectPhotoAdapter(FeedBackActivity.this, 3, this, serverPath);
        rcvYjfk.setAdapter(adapter);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feed_back;
    }

    @OnClick({R.id.tv_left, R.id.btn_yjfk_next,R.id.tv_right})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.btn_yjfk_next:
                String str = editYj.getText().toString().trim();
                // The trimmed text must not be empty; attaching photos is optional.
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showToast("反馈内容不能为空");
                    return;
                }
                // Each path is followed by a comma, so ["a","b"] becomes "a,b," and an empty list
                // becomes "".
                StringBuilder builder = new StringBuilder();
                for (String path : serverPath) {
                    builder.append(path).append(",");
                }
                mPresenter.addFeedBack(str, builder.append("").toString());
                break;
        }
    }

    @Override
    public void SelectPhotoCallBack(int position) {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The dialog opens only when all three permissions are held. Otherwise they are requested
        // with code 100 and the dialog is not shown on this tap.
        if (PermissionUtils.checkPermission(this, permissions)) {
            SelectPhotoDialog dialog = new SelectPhotoDialog(FeedBackActivity.this, 3, false);
            dialog.setSelectPath(serverPath);
            dialog.show();
        } else {
            PermissionUtils.requestPermissions(this, 100, permissions);
        }
    }

    @Override
    public void DeletePhotoCallBack(int position) {
        // Guards against removing from an empty list; position comes from the adapter.
        if (serverPath.size() > 0) {
            serverPath.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Character limit used by the TextWatcher.
     */
    int num = 255;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 returns a list of paths under select_result. Request 2001 instead reads the
        // single file held by SelectPhotoUtils.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            // Decoding and building multipart parts happens off the main thread. Results return
            // only through the bus, whose observer then calls the presenter.
            new Thread(() -> {
                for (int i = 0; i < paths.size(); i++) {
                    String path = paths.get(i);
                    if (!TextUtils.isEmpty(path)) {
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        MultipartBody.Part image = QueryBase.genImageMultipart("file", bitmap, path);
                        BusEntity busEntity = new BusEntity();
                        busEntity.setType(1);
                        busEntity.setResult(image);
                        busEntity.setMsg(path);
                        LiveDataBus.get().with("activity_feed_back").postValue(busEntity);
                    }
                    try {
                        // Waits one second after each path, including empty paths that were
                        // skipped, so the posts go out one at a time.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();

        } else if (requestCode == 2001 && resultCode == RESULT_OK) {
            File file = SelectPhotoUtils.getInstance(this).getFile();
            if (null != file && !TextUtils.isEmpty(file.getAbsolutePath())) {
                // Runs the same decode-and-post steps as above for the single file, without the
                // pause.
                new Thread(() -> {
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    MultipartBody.Part image = QueryBase.genImageMultipart("file", bitmap, file.getAbsolutePath());
                    BusEntity busEntity = new BusEntity();
                    busEntity.setType(1);
                    busEntity.setResult(image);
                    busEntity.setMsg(file.getAbsolutePath());
                    LiveDataBus.get().with("activity_feed_back").postValue(busEntity);
                }).start();
            }
        }
    }

    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        return options;
    }

    @Override
    public void onAddFeedBackSuccess() {
        ToastUtils.showToast("提交成功");
        // Clearing the text also resets the counter through the TextWatcher. Clearing serverPath
        // empties the grid.
        editYj.setText("");
        serverPath.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUpLoadImgSuccess(int type, String path) {
        // Once three paths are held, any further result is dropped with a toast, whether it
        // succeeded or failed.
        if (serverPath.size() == 3) {
            ToastUtils.showToast("最多上传3张");
            return;
        }
        if (type == 1) {//成功
            serverPath.add(path);
        } else {
            errorPath.add(path);
        }
        adapter.notifyDataSetChanged();
    }
}
