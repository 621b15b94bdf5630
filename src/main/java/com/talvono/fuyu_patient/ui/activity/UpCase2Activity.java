/*
 * Shows the medical-record images stored locally as failed uploads in a three-column grid and lets
 * the user retry or cancel, reporting the choice to the starting activity through the activity
 * result. initData reads every failed-image record from RealmUtils, shows their count, and copies
 * each image path into list. initRcv then hands that same list to the adapter. Tapping a cell
 * opens only that image in ImgDialog, and the three buttons each finish the screen with a
 * different result.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.CaseBookImgEntity;
import com.talvono.fuyu_patient.bean.RealmErrorImgEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.ui.adapter.BookCaseRcvAdapter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.dialogs.ImgDialog;
import com.talvono.fuyu_patient.utils.RealmUtils;

import java.util.ArrayList;
import java.util.List;

public class UpCase2Activity extends BaseMvpActivity {

    @BindView(R.id.rcv_case_book)
    RecyclerView rcvCaseBook;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    private BookCaseRcvAdapter adapter;
    /**
     * The adapter receives this list by reference, so it must be filled before initRcv runs, as
     * initData does, or the grid starts empty.
     */
    private List<CaseBookImgEntity> list = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_up_case2;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created: the screen only reads local storage and returns a result.
        return null;
    }

    @Override
    protected void initData() {
        tvMiddle.setText("上传病历");
        List<RealmErrorImgEntity> imgs = RealmUtils.getInstance().findAllErrorImg();
        // The count is taken from the stored records, so it equals the number of grid cells built
        // by the loop below.
        tvSum.setText("您有" + imgs.size() + "张病历上传失败：");

        for (RealmErrorImgEntity bean : imgs) {
            CaseBookImgEntity entity = new CaseBookImgEntity();
            entity.setImg(bean.getImgPath());
            list.add(entity);
        }
        initRcv();
    }

    private void initRcv() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rcvCaseBook.setLayoutManager(manager);
        adapter = new BookCaseRcvAdapter(this, list,3,null);
        rcvCaseBook.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> picList = new ArrayList<>();
                // The dialog gets a one-element list, so only the tapped image is viewable, not
                // the whole set.
                picList.add(list.get(position).getImg());
                new ImgDialog(UpCase2Activity.this, picList).show();
            }
        });

    }

    @SingleClick
    @OnClick({R.id.iv_back, R.id.tv_up, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back sets no result, so the starting activity receives the default
                // RESULT_CANCELED, which is 0, the same code tv_cancel sets explicitly.
                finish();
                break;
            case R.id.tv_up:
                // Code 4008 marks the upload choice; it reaches the starting activity's
                // onActivityResult only if this screen was started for a result.
                setResult(4008);
                finish();
                break;
            case R.id.tv_cancel:
                setResult(0);
                finish();
                break;
            default:
                break;
        }
    }

}
