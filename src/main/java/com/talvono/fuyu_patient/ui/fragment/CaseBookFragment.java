/*
 * Shows the images of one case book in a three-column grid and opens a full-size viewer when one
 * is tapped. initData reads the case book id from the fragment arguments. Only when that id is
 * non-empty does it build the grid and call getData; otherwise it just shows a toast. getData
 * fills the list from an asynchronous request, and showimgDefault switches between the grid and a
 * placeholder image depending on whether any images came back. The adapter and the click handler
 * both use the same list object, so refilling it in place keeps the grid and the viewer's data in
 * step.
 */
package com.talvono.fuyu_patient.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseListEntity;
import com.talvono.fuyu_patient.bean.CaseBookImgEntity;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.activity.BigPhotoActivity;
import com.talvono.fuyu_patient.ui.adapter.BookCaseRcvAdapter;
import com.talvono.fuyu_patient.ui.base.BaseFragment;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 电子病历--图片---外圈
 */
public class CaseBookFragment extends BaseFragment {


    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.img_default)
    ImageView imgDefault;

    /**
     * Passed to the adapter, and to the viewer on click; getData clears and refills this same
     * object rather than assigning a new list.
     */
    private List<CaseBookImgEntity> list = new ArrayList<>();
    private BookCaseRcvAdapter adapter;
    /**
     * Set only from a non-empty argument in initData; getData returns early while it is empty.
     */
    private String caseBookId;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_case_book;
    }

    @Override
    protected void initData() {
        Bundle bundle = this.getArguments();
        // Missing arguments or an empty id stop here with a toast, so the grid is never set up and
        // no request is made.
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("bundle_casebookid"))) {
            caseBookId = bundle.getString("bundle_casebookid");
            initRcv();
            getData();
        } else {
            ToastUtils.showToast("病历ID为空");
        }

    }

    @Override
    protected void processLogic() {

    }

    private void initRcv() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        rcv.setLayoutManager(manager);
        // The 1 and null arguments match those DicomFragment passes for its image grid.
        adapter = new BookCaseRcvAdapter(getActivity(), list, 1, null);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle mbundle = new Bundle();
                // The whole list goes to the viewer together with the tapped position, so the
                // viewer can start at that image; the cast holds because list is an ArrayList.
                mbundle.putSerializable("bundle_DATA", (Serializable) list);
                mbundle.putInt("bundle_TYPE", 1);//1：图片
                mbundle.putInt("bundle_position", position);
                Intent intent = new Intent(getActivity(), BigPhotoActivity.class);
                intent.putExtra("bundle_activity", mbundle);
                startActivityForResult(intent, 70);
            }
        });
    }

    private void getData() {
        // The list is cleared before the id check, so even an early return leaves it empty; the
        // adapter is only notified once new data arrives.
        list.clear();
        if (TextUtils.isEmpty(caseBookId))
            return;
        // Both callbacks dismiss this dialog on every path, including a response with a null body.
        showLoadingDialog();

        QueryHelper.getInstance().getCasebookImgList("", "", caseBookId, "")
                .enqueue(new Callback<BaseListEntity<CaseBookImgEntity>>() {
                    @Override
                    public void onResponse(Call<BaseListEntity<CaseBookImgEntity>> call, Response<BaseListEntity<CaseBookImgEntity>> response) {
                        // A null body skips all view updates and leaves whichever of grid or
                        // placeholder was showing; a non-200 code or an empty result shows the
                        // placeholder. For example, a 200 reply with three items adds all three
                        // and shows the grid.
                        if (response.body() != null) {
                            if (response.body().getCode() == 200) {
                                List<CaseBookImgEntity> end = response.body().getResult();
                                if (end != null && end.size() > 0) {
                                    list.addAll(end);
                                    adapter.notifyDataSetChanged();
                                    showimgDefault(false);
                                } else
                                    showimgDefault(true);
                            } else {
                                showimgDefault(true);
                            }
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<BaseListEntity<CaseBookImgEntity>> call, Throwable t) {
                        ToastUtils.showToast("图片获取失败，请重试");
                        dismissLoadingDialog();
                        showimgDefault(true);
                    }
                });

    }

    /**
     * true hides the grid and shows the placeholder, and false does the reverse, so exactly one of
     * the two is visible after any call.
     */
    private void showimgDefault(boolean b) {
        if (b) {
            rcv.setVisibility(View.GONE);
            imgDefault.setVisibility(View.VISIBLE);
        } else {
            rcv.setVisibility(View.VISIBLE);
            imgDefault.setVisibility(View.GONE);
        }
    }

}
