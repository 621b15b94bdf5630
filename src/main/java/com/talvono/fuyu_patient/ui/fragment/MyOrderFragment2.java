/*
 * Shows the current user's therapy records in a vertical list, loading them from the server when
 * the view logic starts and again on each resume. initData connects the RecyclerView to an adapter
 * that holds the fragment's own list object. getList therefore refreshes the screen by refilling
 * that list in place and notifying the adapter. Tapping a row opens WenZhenOrderDetailsActivity
 * with the tapped entry. A helper switches between the list and a placeholder image, depending on
 * whether the request returned rows.
 */
package com.talvono.fuyu_patient.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseListEntity;
import com.talvono.fuyu_patient.bean.TherapyInfoEntity;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.activity.WenZhenOrderDetailsActivity;
import com.talvono.fuyu_patient.ui.adapter.MyOrderRcvAdapter2;
import com.talvono.fuyu_patient.ui.base.BaseMvpFragment;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyOrderFragment2 extends BaseMvpFragment {
    @BindView(R.id.rcv_my_order)
    RecyclerView rcvMyOrder;
    @BindView(R.id.img_default)
    ImageView imgDefault;

    /**
     * The adapter receives this same object in initData, so it must be changed in place with clear
     * and addAll. Reassigning the field would leave the adapter showing the old list.
     */
    private List<TherapyInfoEntity> list = new ArrayList<>();
    MyOrderRcvAdapter2 adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.item_myorderfragment2;
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        rcvMyOrder.setLayoutManager(linearLayoutManager1);
        adapter = new MyOrderRcvAdapter2(getActivity(), list);
        rcvMyOrder.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The entry goes under "bundle_DATA" inside a Bundle, and that Bundle goes under the
            // "bundle_activity" extra, so a receiver has to unwrap both keys. The position indexes
            // list directly, so adapter rows must stay in list order.
            bundle.putSerializable("bundle_DATA", list.get(position));
            Intent intent = new Intent(getActivity(), WenZhenOrderDetailsActivity.class);
            intent.putExtra("bundle_activity", bundle);
            startActivity(intent);
        });
    }

    @Override
    protected void processLogic() {
        getList();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume in addition to the call from processLogic, so the list is
        // re-fetched each time the fragment comes back to the foreground.
        getList();
    }

    private void getList() {
        // The request is keyed by the stored user id and runs asynchronously, so the list and
        // views change only later, inside these callbacks.
        QueryHelper.getInstance().getWebTherapyInfoList(SharedPreferencesUtils.getUserId()).enqueue(new Callback<BaseListEntity<TherapyInfoEntity>>() {
            @Override
            public void onResponse(Call<BaseListEntity<TherapyInfoEntity>> call, Response<BaseListEntity<TherapyInfoEntity>> response) {
                // A null body leaves both the list and the current visibility untouched.
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        List<TherapyInfoEntity> therapyInfoEntities = response.body().getResult();
                        // A null or empty result returns before clear(), so rows from an earlier
                        // load stay in list, but they are hidden because the RecyclerView is set
                        // to GONE.
                        if (therapyInfoEntities == null || therapyInfoEntities.size() <= 0) {
                            showimgDefault(true);
                            return;
                        }
                        list.clear();
                        list.addAll(therapyInfoEntities);
                        adapter.notifyDataSetChanged();
                        showimgDefault(false);
                    } else {
                        // A non-200 code also shows the placeholder without touching the rows
                        // already loaded.
                        showimgDefault(true);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseListEntity<TherapyInfoEntity>> call, Throwable e) {
                // On a network failure the toast appears and the placeholder replaces the list.
                ToastUtils.showToast("图片获取失败，请重试");
                showimgDefault(true);
            }
        });
    }

    /**
     * Exactly one of the two views is visible afterwards: true shows the placeholder and hides the
     * list, false does the reverse.
     */
    private void showimgDefault(boolean isShow) {
        if (isShow) {
            rcvMyOrder.setVisibility(View.GONE);
            imgDefault.setVisibility(View.VISIBLE);
        } else {
            rcvMyOrder.setVisibility(View.VISIBLE);
            imgDefault.setVisibility(View.GONE);
        }
    }
}
