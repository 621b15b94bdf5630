/*
 * Lists the DICOM entries of one case book in a three-column image grid. initData finds the grid
 * in the fragment's view and attaches an adapter over list. processLogic then reads the case book
 * id from the arguments and requests all images of that case book. It keeps only those whose image
 * path ends in .dcm before refreshing the adapter. Unlike CaseBookFragment, it shows no loading
 * dialog and no placeholder.
 */
package com.talvono.fuyu_patient.ui.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseListEntity;
import com.talvono.fuyu_patient.bean.CaseBookImgEntity;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.adapter.BookCaseRcvAdapter;
import com.talvono.fuyu_patient.ui.base.BaseFragment;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 影像资料
 */
public class DicomFragment extends BaseFragment {
    private RecyclerView rcv;
    private List<CaseBookImgEntity> list = new ArrayList<>();

    /**
     * Lists the case book's DICOM files (the .dcm ones among its images) in a grid like
     * CaseBookFragment's.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_dicom;
    }

    @Override
    protected void initData() {
        // getView() must already return the inflated layout here; the grid is looked up by id
        // rather than through view binding.
        rcv = getView().findViewById(R.id.rcv);
        rcv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rcv.setAdapter(new BookCaseRcvAdapter(getActivity(), list, 1, null));
    }

    @Override
    protected void processLogic() {
        list.clear();
        // Null arguments and an empty id both end here, leaving the list empty and sending no
        // request.
        String caseBookId = getArguments() == null ? null : getArguments().getString("bundle_casebookid");
        if (TextUtils.isEmpty(caseBookId))
            return;
        QueryHelper.getInstance().getCasebookImgList("", "", caseBookId, "")
                .enqueue(new Callback<BaseListEntity<CaseBookImgEntity>>() {
                    @Override
                    public void onResponse(Call<BaseListEntity<CaseBookImgEntity>> call, Response<BaseListEntity<CaseBookImgEntity>> response) {
                        // A null body, a non-200 code or a null result leaves the grid unchanged
                        // and shows no message.
                        if (response.body() != null && response.body().getCode() == 200 && response.body().getResult() != null) {
                            for (CaseBookImgEntity e : response.body().getResult()) {
                                // The suffix test is case-sensitive: a path ending in scan.dcm is
                                // kept, while scan.DCM or scan.jpg is dropped.
                                if (e.getImg() != null && e.getImg().endsWith(".dcm")) list.add(e);
                            }
                            // The adapter is notified once after the filter loop, which also
                            // covers the case where nothing matched.
                            rcv.getAdapter().notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseListEntity<CaseBookImgEntity>> call, Throwable t) {
                        ToastUtils.showToast("影像获取失败，请重试");
                    }
                });
    }

}
