/*
 * Shows the invoice history for the user id read from SharedPreferencesUtils. initData sets the
 * title, builds the RecyclerView over the shared list field, and then requests the invoice list
 * through QueryHelper. The Retrofit callback refills that same list and switches between the list
 * and the img_default placeholder. Tapping a row opens FaPIaoActivity with that row's invoice id.
 * There is no presenter; the activity makes the request itself.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseListEntity;
import com.talvono.fuyu_patient.bean.InvoiceEntity;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.adapter.InvoiceAdapter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description: 开票页面
 */
public class FaPiaoListActivity extends BaseMvpActivity {

    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.img_default)
    ImageView imgDefault;

    private InvoiceAdapter adapter;
    /**
     * The adapter is built over this exact list instance, so getData changes it in place and
     * notifies the adapter; assigning a new list here would detach the adapter from the data.
     */
    private List<InvoiceEntity> list = new ArrayList<>();

    @Override
    protected void initData() {
        tvMiddle.setText("开票历史");
        // initRcv must run before getData, because the callback uses adapter and expects it to be
        // non-null.
        initRcv();
        getData();
    }

    /**
     * The loading dialog is shown here and dismissed on every path through onResponse and
     * onFailure. The placeholder is shown on an empty result, on a non-200 code and on failure.
     */
    private void getData() {
        showLoadingDialog();
        QueryHelper.getInstance().getInvoiceList(SharedPreferencesUtils.getUserId()).enqueue(new Callback<BaseListEntity<InvoiceEntity>>() {
            @Override
            public void onResponse(Call<BaseListEntity<InvoiceEntity>> call, Response<BaseListEntity<InvoiceEntity>> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses; in that case only
                // the dialog is dismissed, and the views keep whatever state they had.
                if (null != response.body()) {
                    if (response.body().getCode() == 200) {
                        // The list is cleared before the emptiness check, so old rows are dropped
                        // even when the result is empty; in that case the list view is hidden
                        // rather than notified.
                        list.clear();
                        List<InvoiceEntity> body = response.body().getResult();
                        if (null != body && body.size() > 0) {
                            list.addAll(body);
                            adapter.notifyDataSetChanged();
                            showimgDefault(false);
                        }else{
                            showimgDefault(true);
                        }
                    } else {
                        ToastUtils.showToast(response.body().getMessage());
                        showimgDefault(true);
                    }
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<BaseListEntity<InvoiceEntity>> call, Throwable t) {
                ToastUtils.showToast("查询失败");
                dismissLoadingDialog();
                showimgDefault(true);
            }
        });
    }


    /**
     * Passing true shows the placeholder and hides the list; passing false does the reverse, so
     * exactly one of the two is visible.
     */
    private void showimgDefault(boolean is) {
        if (is) {
            rcv.setVisibility(View.GONE);
            imgDefault.setVisibility(View.VISIBLE);
        } else {
            rcv.setVisibility(View.VISIBLE);
            imgDefault.setVisibility(View.GONE);
        }
    }

    private void initRcv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(manager);
        adapter = new InvoiceAdapter(list);
        rcv.setAdapter(adapter);
        // position indexes the activity's list directly, which works because the adapter displays
        // that same list.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("bundle_orderid", list.get(position).getInvoiceId());
            // The invoice id goes under the key bundle_orderid, together with bundle_TYPE set to
            // 1, for FaPIaoActivity to read.
            bundle.putInt("bundle_TYPE", 1);
            startActivity(FaPIaoActivity.class, bundle);
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means mPresenter stays unset; nothing in this activity uses it.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_fa_piao_list;
    }

    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }
}
