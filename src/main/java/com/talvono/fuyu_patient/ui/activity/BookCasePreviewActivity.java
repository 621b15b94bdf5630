/*
 * Shows case-record images in a three-column grid. The launching Intent's 'bundle_TYPE' value
 * picks how they load: by case book id, by patient name and user id, or as a second-opinion report
 * for an order. The presenter callbacks, the delete flow and the full-screen BigPhotoActivity all
 * work on one shared list that the adapter also holds. Tapping an image opens BigPhotoActivity,
 * and a return with result 70 reloads the grid. For type 0, images stored in Realm are appended
 * after each load.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.CaseBookImgEntity;
import com.talvono.fuyu_patient.bean.RealmEntity;
import com.talvono.fuyu_patient.bean.SecondDoctorIdeaEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.ui.activity.contract.BookCasePreviewContract;
import com.talvono.fuyu_patient.ui.activity.presenter.BookCasePreviewPresenter;
import com.talvono.fuyu_patient.ui.adapter.BookCaseRcvAdapter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.dialogs.SettingDialog;
import com.talvono.fuyu_patient.utils.PromptManager;
import com.talvono.fuyu_patient.utils.RealmUtils;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;

import io.realm.Realm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BookCasePreviewActivity extends BaseMvpActivity<BookCasePreviewPresenter> implements BookCasePreviewContract.View, BookCaseRcvAdapter.BookCaseRcvCallBack {
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.rcv_case_book)
    RecyclerView rcvCaseBook;
    @BindView(R.id.img_default)
    ImageView imgDefault;
    /**
     * The adapter and BigPhotoActivity share this list by reference, so updates use clear, add and
     * remove instead of reassignment. Reassigning it after the adapter is built would leave the
     * adapter showing the old list.
     */
    List<CaseBookImgEntity> list = new ArrayList<>();
    private BookCaseRcvAdapter adapter;
    /**
     * Selects the title, the loading path and extra behaviour. 2 loads the second-opinion report,
     * 3 loads by patient name, and 0 merges Realm images and returns result 60 on back.
     */
    int type = 0;
    private String casebookId;
    String orderId;
    private int wenzhentype = 0;//问诊类型
    private String patientName;

    @Override
    protected void initData() {
        Bundle bundle_type = getIntent().getBundleExtra("bundle_activity");
        // With no bundle, type stays 0 and casebookId stays null, so the final branch below loads
        // with a null id.
        if (bundle_type != null) {
            type = bundle_type.getInt("bundle_TYPE");
            // Bundle.getInt returns 0 for a missing key, so an absent 'bundle_id' also takes the
            // id path. Any other value means the caller passed the image list itself.
            if (bundle_type.getInt("bundle_id") == 0) {
                casebookId = bundle_type.getString("bundle_casebookid");
                orderId = bundle_type.getString("bundle_orderid");
                patientName = bundle_type.getString("bundle_DATA");

            } else {
                // The 'bundle_DATA' key carries a patient-name String in the id path but a
                // serialized image list here; this cast is unchecked.
                list = (List<CaseBookImgEntity>) bundle_type.getSerializable("bundle_DATA");
            }
        }

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rcvCaseBook.setLayoutManager(manager);
        // The adapter keeps this list reference and this activity as its delete callback.
        adapter = new BookCaseRcvAdapter(this, list, type, this);
        rcvCaseBook.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bundle_DATA", (Serializable) list);
                bundle.putInt("bundle_TYPE", type);
                if (type == 2) {
                    bundle.putString("bundle_orderid", orderId);
                }
                bundle.putInt("bundle_position", position);
                Intent intent = new Intent(BookCasePreviewActivity.this, BigPhotoActivity.class);
                intent.putExtra("bundle_activity", bundle);
                // Request code 70 is matched in onActivityResult to decide whether to reload.
                startActivityForResult(intent, 70);
            }
        });
        // Example: type 2 sets the report title and asks for the second opinion of orderId. Type 3
        // queries by patientName and the stored user id. Type 1 with wenzhentype 1 only sets the
        // title. Anything else queries by casebookId.
        if (type == 2) {
            tvMiddle.setText("第二诊疗意见报告");
            mPresenter.getSecondDoctorIdea(orderId);
        } else if (type == 3) {
            tvMiddle.setText("病历预览");
            mPresenter.getCasebookImgList(patientName, SharedPreferencesUtils.getUserId(),"","");
        } else if (type == 1 && wenzhentype == 1) {
            tvMiddle.setText("病历预览");
        } else {
            tvMiddle.setText("病历预览");
            mPresenter.getCasebookImgList("", "", casebookId,"");
        }
    }

    /**
     * 判断是否显示图标——true 显示
     *
     * @param flag
     */
    private void showimgDefault(boolean flag) {
        if (flag) {
            rcvCaseBook.setVisibility(View.GONE);
            imgDefault.setVisibility(View.VISIBLE);
        } else {
            rcvCaseBook.setVisibility(View.VISIBLE);
            imgDefault.setVisibility(View.GONE);
        }
    }

    @Override
    protected BookCasePreviewPresenter createPresenter() {
        return new BookCasePreviewPresenter();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_book_case_preview;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads by casebookId only when the request and the result code are both 70; any other
        // result leaves the grid unchanged.
        if (requestCode == 70 && resultCode == 70) {
            mPresenter.getCasebookImgList("", "", casebookId,"");
        }
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        // Result 60 is reported only for type 0; other types just close.
        if (type == 0) {
            setResult(60);
        }
        finish();
    }

    @Override
    public void delete(final CaseBookImgEntity entity, final int position) {
        // Deletion waits for confirmation. An image id of 0 is handled locally: the image is
        // removed from the list and deleted from the Realm store by its image path. Any other id
        // goes to the presenter, and the row is removed later in onDeleteSuccess.
        final SettingDialog dialog = new SettingDialog(this, new SettingDialog.SettingDialogCallBack() {
            @Override
            public void settingDialogSure(boolean isYes) {
                if (isYes) {
                    if (entity.getCaseBookImgId() == 0) {
                        list.remove(entity);
                        adapter.notifyDataSetChanged();
                        RealmUtils.getInstance().del(new RealmEntity(entity.getImg()));
                    } else {
                        mPresenter.deleteCaseBookImg(entity);
                    }
                }
            }
        });
        dialog.show();
        dialog.setContext("是否确认删除？");
        dialog.setRightBtn("确定删除？");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Realm.getDefaultInstance().close();
    }

    @Override
    public void getCaseBookImgListSuccess(List<CaseBookImgEntity> listchild) {
        // Refills the existing list in place so the adapter, which holds the same reference, sees
        // the new rows. A null list skips this refresh.
        if (list != null) {
            list.clear();
            list.addAll(listchild);
            adapter.notifyDataSetChanged();
        }
        // For type 0, every stored Realm path is appended after the loaded rows as an entity with
        // only img set. For example, 3 loaded rows plus 2 stored paths give 5 cells.
        if (type == 0) {
            List<RealmEntity> list_realm = RealmUtils.getInstance().findAll();
            for (RealmEntity entity : list_realm) {
                CaseBookImgEntity entity1 = new CaseBookImgEntity();
                entity1.setImg(entity.getImgPath());
                list.add(entity1);
            }
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onGetSecondDoctorIdeaSuccess(SecondDoctorIdeaEntity result) {
        // A null result or an empty idea string adds nothing. Otherwise strToList splits the
        // string into image entries, which are appended to whatever the list already holds.
        if (result != null && !TextUtils.isEmpty(result.getSecondDoctorIdea())) {
            List<String> imgs = PromptManager.strToList(result.getSecondDoctorIdea());
            for (String img : imgs) {
                CaseBookImgEntity entity = new CaseBookImgEntity();
                entity.setImg(img);
                list.add(entity);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDeleteSuccess(CaseBookImgEntity entity) {
        // List.remove(Object) matches by equals, so the entity passed back must equal the one in
        // the list.
        list.remove(entity);
        adapter.notifyDataSetChanged();
    }
}
