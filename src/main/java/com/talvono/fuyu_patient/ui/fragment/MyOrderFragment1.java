/*
 * Loads every order for the stored user in a single request and lists them, or shows the
 * empty-state image when there are none or the request fails. initData sets up the RecyclerView
 * with an adapter that shares list and reports row actions back to this fragment through its
 * callback interface. processLogic sends the request, and the response replaces the list contents.
 * The callbacks receive order and casebook ids for the row actions.
 */
package com.talvono.fuyu_patient.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseListEntity;
import com.talvono.fuyu_patient.bean.OrderStatusEntity;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.adapter.MyOrderRcvAdapter;
import com.talvono.fuyu_patient.ui.base.BaseFragment;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyOrderFragment1 extends BaseFragment implements MyOrderRcvAdapter.onMyOrderCallBack {


    @BindView(R.id.rcv_my_order)
    RecyclerView rcvMyOrder;
    @BindView(R.id.img_default)
    ImageView imgDefault;
    private MyOrderRcvAdapter adapter;
    /**
     * Shared with the adapter; its contents are replaced as a whole rather than paged.
     */
    private List<OrderStatusEntity> list = new ArrayList<>();


    @Override
    protected void initData() {

        // getOrderList's callback uses the adapter created here, so this setup must run before
        // that response arrives.
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(RecyclerView.VERTICAL);
        rcvMyOrder.setLayoutManager(manager1);
        // Passing this lets the adapter call the go* methods below when a row's action is tapped.
        adapter = new MyOrderRcvAdapter(getActivity(), this, list);
        rcvMyOrder.setAdapter(adapter);
    }

    @Override
    protected void processLogic() {
        getOrderList();
    }

    private void getOrderList() {
        // The request is scoped to the user id stored in SharedPreferencesUtils.
        QueryHelper.getInstance().getOrderList(SharedPreferencesUtils.getUserId()).enqueue(new Callback<BaseListEntity<OrderStatusEntity>>() {
            @Override
            public void onResponse(Call<BaseListEntity<OrderStatusEntity>> call, Response<BaseListEntity<OrderStatusEntity>> response) {
                // A null body changes neither the list nor the visibility of the views.
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        List<OrderStatusEntity> lis = response.body().getResult();
                        if (lis != null && lis.size() > 0) {
                            // The list is cleared only when new rows exist, so this replaces the
                            // previous contents instead of appending to them.
                            list.clear();
                            list.addAll(lis);
                            adapter.notifyDataSetChanged();
                            showimgDefault(false);
                        } else {
                            // An empty result hides the list and shows imgDefault.
                            showimgDefault(true);
                        }
                    } else {
                        // A non-200 code shows the placeholder but leaves the previous rows in
                        // list, hidden.
                        showimgDefault(true);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseListEntity<OrderStatusEntity>> call, Throwable t) {
                // A failed request shows a toast and switches to the empty-state image.
                ToastUtils.showToast("图片获取失败，请重试");
                showimgDefault(true);
            }
        });
    }

    /**
     * true hides the order list and shows the placeholder image; false does the opposite.
     */
    private void showimgDefault(boolean flag) {
        if (flag) {
            rcvMyOrder.setVisibility(View.GONE);
            imgDefault.setVisibility(View.VISIBLE);
        } else {
            rcvMyOrder.setVisibility(View.VISIBLE);
            imgDefault.setVisibility(View.GONE);
        }
    }


    @Override
    public void goBingLi(String orderId, String bookId) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_activity_type", "activity_order_course");
        bundle.putString("bundle_orderid", orderId);
        bundle.putString("bundle_casebookid", bookId);
        bundle.putInt("bundle_TYPE", 1);
    }

    @Override
    public void goJianYiShu(String orderId, String bookId) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_activity_type", "activity_order_course");
        bundle.putString("bundle_orderid", orderId);
        bundle.putString("bundle_casebookid", bookId);
    }

    @Override
    public void goPay(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_activity_type", "activity_order_course");
        bundle.putString("bundle_orderid", orderId);
    }

    @Override
    public void goUpCase(String bookId) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_TYPE", 2);
        bundle.putString("bundle_casebookid", bookId);
    }

    @Override
    public void goBaoGao(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_TYPE", 2);
        bundle.putString("bundle_orderid", orderId);
    }

    @Override
    public void goSelectDoctor(String bookId, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_casebookid", bookId);
        bundle.putString("bundle_orderid", orderId);
        bundle.putInt("bundle_TYPE", 1);
    }

    @Override
    public void goChuFang(String orderId) {
        // TextUtils.isEmpty is true for both null and "", so neither builds a Bundle.
        if (TextUtils.isEmpty(orderId)) return;
        Bundle bundle = new Bundle();
        bundle.putString("bundle_id", orderId);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.item_myorderfragment1;
    }
}
