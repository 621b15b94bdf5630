/*
 * 我的药品订单: shows the user's drug orders as a paged list inside a pull-to-refresh layout, with
 * per-row cancel, pay and detail actions. initData wires the RecyclerView and refresh callbacks,
 * and then sets isInit. Both initData and setUserVisibleHint call refreshing, which starts a
 * reload only once the view is set up and the fragment is visible. A refresh resets pageNo to 1
 * and empties the shared list. Load-more advances pageNo, and getData appends each page or rolls
 * pageNo back on failure. Cancelling takes two requests: fetch the reasons, let the user pick one
 * in a dialog, submit it, and then refresh.
 */
package com.talvono.fuyu_patient.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseListEntity;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.ContentEntity;
import com.talvono.fuyu_patient.bean.DrugBean;
import com.talvono.fuyu_patient.bean.OrderDrugEntity;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.activity.WebWenZhenCommonActivity;
import com.talvono.fuyu_patient.ui.activity.WeiXinPay3Activity;
import com.talvono.fuyu_patient.ui.adapter.OrderDrugRcvAdapter;
import com.talvono.fuyu_patient.ui.base.BaseMvpFragment;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.ToastUtils;
import com.talvono.fuyu_patient.widget.refreshview.EasyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description：我的药品订单
 */
public class MyOrderDrugFragment extends BaseMvpFragment {

    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.common_attention)
    EasyRefreshLayout commonAttention;
    @BindView(R.id.img_default)
    ImageView imgDefault;
    /**
     * Built over the same list instance, so adding to or clearing list and then calling
     * notifyDataSetChanged is how rows change.
     */
    private OrderDrugRcvAdapter adapter;

    /**
     * Rows accumulate across pages; the positions passed to the click listeners index straight
     * into this list.
     */
    private List<DrugBean> list = new ArrayList<>();
    /**
     * 1-based page to request next; it is raised before a load-more request and lowered again if
     * that request fails.
     */
    private int pageNo = 1;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is supplied; every request here goes directly through QueryHelper.
        return null;
    }

    @Override
    protected int getContentViewId() {
        // This layout must contain the rcv, common_attention and img_default ids bound above.
        return R.layout.item_common_refresh_rcv;
    }

    @Override
    protected void initData() {
        // initRcv has to come first, because the refresh that refreshing may start relies on the
        // adapter and the EasyEvent it registers.
        initRcv();
        isInit = true;
        refreshing();
    }

    //此处解决ViewPager+Fragment 懒加载多次问题
    public boolean isVisible = false;
    /**
     * Set only by initData; before that, setUserVisibleHint must not touch commonAttention, which
     * is not yet bound.
     */
    public boolean isInit = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can arrive before the view exists, and it arrives again on each page switch, so
        // every time the page becomes visible it reloads from page 1.
        this.isVisible = isVisibleToUser;
        refreshing();
    }

    public void refreshing() {
        if (isInit && isVisible) {
            commonAttention.autoRefresh(500);//自动刷新
        }
    }


    @Override
    protected void processLogic() {

    }

    private void initRcv() {
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(RecyclerView.VERTICAL);
        rcv.setLayoutManager(manager1);
        adapter = new OrderDrugRcvAdapter(getActivity(), list);
        rcv.setAdapter(adapter);
        // A row tap opens the order detail page for that row's order id.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            goH5(list.get(position).getOrderId());
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    //取消订单
                    showCancelInfo(list.get(position).getOrderId());
                    break;
                // The payment screen receives the amount under bundle_DATA and the order id under
                // bundle_orderid, both inside a Bundle stored under bundle_activity.
                case R.id.tv_go_pay:
                    //去支付
                    Intent intent = new Intent(getActivity(), WeiXinPay3Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("bundle_DATA", list.get(position).getPaymentAmount());
                    bundle.putString("bundle_orderid", list.get(position).getOrderId());
                    intent.putExtra("bundle_activity", bundle);
                    startActivity(intent);
                default:
                    break;
            }
        });
        commonAttention.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Example: with pages 1 and 2 shown, load-more requests page 3; if that fails,
                // getData puts pageNo back to 2, so the next load-more asks for page 3 again.
                pageNo++;
                getData();
            }

            @Override
            public void onRefreshing() {
                // The list is cleared and the adapter notified before the request, so old rows
                // disappear at once instead of mixing with page 1.
                pageNo = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
    }


    private void getData() {
        QueryHelper.getInstance().getOrderDrug(pageNo).enqueue(new Callback<BaseResultEntity<OrderDrugEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<OrderDrugEntity>> call, Response<BaseResultEntity<OrderDrugEntity>> response) {
                // A null body, which Retrofit returns for a non-2xx HTTP status, leaves pageNo,
                // the list and the placeholder as they were.
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        //成功
                        OrderDrugEntity entity = response.body().getResult();
                        // A missing or empty page shows the placeholder and hides the list only
                        // when no rows are loaded, so a load-more past the last page keeps the list.
                        if (entity != null && entity.getList().size() > 0) {
                            List<DrugBean> lists = entity.getList();
                            list.addAll(lists);
                            adapter.notifyDataSetChanged();
                            showimgDefault(false);
                        } else {
                            showimgDefault(list.isEmpty());
                        }
                    } else {
                        // A non-200 code undoes the load-more increment; the placeholder appears
                        // only if no rows are loaded.
                        if (pageNo > 1) pageNo--;
                        showimgDefault(list.isEmpty());
                    }
                }
                // Both completions are called because this one callback serves both refresh and
                // load-more, whichever is in progress.
                commonAttention.refreshComplete();
                commonAttention.loadMoreComplete();
            }

            @Override
            public void onFailure(Call<BaseResultEntity<OrderDrugEntity>> call, Throwable t) {
                ToastUtils.showToast("网络异常，请求失败");
                if (pageNo > 1) pageNo--;
                commonAttention.refreshComplete();
                commonAttention.loadMoreComplete();
                showimgDefault(list.isEmpty());
            }
        });
    }

    /**
     * true hides the list and shows the empty-state image; false does the opposite.
     */
    private void showimgDefault(boolean flag) {
        if (flag) {
            rcv.setVisibility(View.GONE);
            imgDefault.setVisibility(View.VISIBLE);
        } else {
            rcv.setVisibility(View.VISIBLE);
            imgDefault.setVisibility(View.GONE);
        }
    }

    /**
     * 取消订单第一步
     */
    private void showCancelInfo(String id) {
        // The loading dialog is dismissed in both callbacks, including a null body.
        showLoadingDialog();
        QueryHelper.getInstance().cancel_info().enqueue(new Callback<BaseListEntity<ContentEntity>>() {
            @Override
            public void onResponse(Call<BaseListEntity<ContentEntity>> call, Response<BaseListEntity<ContentEntity>> response) {
                dismissLoadingDialog();
                if (response.body() == null) return;
                if (response.body().getCode() == 200) {
                    // With no reasons returned, no dialog appears and the order stays as it is.
                    if (response.body().getResult() != null && response.body().getResult().size() > 0) {
                        List<ContentEntity> listInfo = response.body().getResult();
                        // ss keeps the server's order of reasons, so the tapped index which maps
                        // back to the reason text sent to cancelOrder.
                        String[] ss = new String[listInfo.size()];
                        for (int i = 0; i < listInfo.size(); i++) {
                            ss[i] = listInfo.get(i).getContent();
                        }
                        //选择取消原因
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity())
                                .setTitle("选择取消订单原因")
                                .setSingleChoiceItems(ss, 0, (dialog, which) -> {
                                    //第二步
                                    cancelOrder(id, ss[which]);
                                    dialog.dismiss();
                                });
                        AlertDialog alertDialog1 = builder1.create();
                        alertDialog1.show();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseListEntity<ContentEntity>> call, Throwable t) {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 第二步 提交取消
     */
    private void cancelOrder(String id, String reason) {
        // Second cancel step: sends the chosen reason for this order id.
        showLoadingDialog();
        QueryHelper.getInstance().cancel_drug(id, reason).enqueue(new Callback<BaseResultEntity<Object>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<Object>> call, Response<BaseResultEntity<Object>> response) {
                dismissLoadingDialog();
                if (response.body() == null) {
                    ToastUtils.showToast("取消订单失败");
                    return;
                }
                if (response.body().getCode() == 200) {
                    ToastUtils.showToast("取消订单成功");
                    // Reloads the list only if the fragment is still initialised and visible,
                    // because refreshing checks both flags.
                    refreshing();
                } else {
                    ToastUtils.showToast("取消订单失败");
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<Object>> call, Throwable t) {
                ToastUtils.showToast("网络异常,取消订单失败");
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 打开订单详情H5页面
     */
    private void goH5(String url) {
        // The parameter holds an order id, which is appended as the orderId query value of the
        // detail page address.
        Bundle bundle = new Bundle();
        bundle.putString("bundle_title", "订单详情");
        bundle.putString("bundle_DATA", "https://patient-api.clinic.example:8001/appH5/#/order-details?orderId=" + url);
        Intent intent = new Intent(getActivity(), WebWenZhenCommonActivity.class);
        intent.putExtra("bundle_activity", bundle);
        startActivity(intent);
    }

}
