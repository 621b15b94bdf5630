/*
 * Shows the signed-in user's invoiceable orders in a vertical list, lets the user toggle orders
 * into a selection, and passes the selected total and order ids on to FaPIaoActivity. initData
 * sets the titles and builds the list and adapter. On each resume, any selection is cleared and
 * getData reloads the orders from the server. getData then refills the shared list and switches
 * between the list and a placeholder image. The click listener keeps each entity's select flag in
 * step with the select_order list.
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
import com.talvono.fuyu_patient.bean.InvoiceOrderEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.adapter.FaPiaoRcvAdapter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KaiFaPiaoActivity extends BaseMvpActivity {
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rcv_kaifapiao)
    RecyclerView rcvKaifapiao;


    /**
     * No presenter is used; getData makes the network call directly.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_kai_fa_piao;
    }

    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.img_default)
    ImageView imgDefault;

    @Override
    protected void initData() {
        tvMiddle.setText("开发票");

        tvRight.setText("开票历史");
        tvRight.setVisibility(View.VISIBLE);

       initRcv();
    }


    @SingleClick
    @OnClick({R.id.back, R.id.btn_kaifapiao_next, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_right:
                startActivity(FaPiaoListActivity.class);
                break;
            case R.id.btn_kaifapiao_next:
                // The next step needs at least one selected order; otherwise a toast asks for one
                // and nothing is started.
                if (select_order.size() == 0) {
                    ToastUtils.showToast("请选择至少一个订单");
                    return;
                }
                // Each amount goes through its string form into BigDecimal, so decimal amounts add
                // exactly: 0.1 and 0.2 give 0.3, and toPlainString writes the result without
                // exponent notation.
                BigDecimal price = BigDecimal.ZERO;
                StringBuilder sb = new StringBuilder();
                for (InvoiceOrderEntity entity : select_order) {
                    price = price.add(new BigDecimal(String.valueOf(entity.getOrderMoney())));
                    // Each id is followed by a comma, so ids 12 and 15 become "12,15,".
                    sb.append(entity.getOrderId() + ",");
                }

                Bundle bundle = new Bundle();
                bundle.putString("bundle_DATA", price.toPlainString());
                bundle.putString("bundle_orderid", sb.toString());
                bundle.putInt("bundle_TYPE", 0);


                startActivity(FaPIaoActivity.class, bundle);
                break;

        }
    }

    /**
     * The adapter holds list, so list is changed in place rather than replaced; select_order holds
     * the same entity objects that are flagged as selected in list.
     */
    private List<InvoiceOrderEntity> list = new ArrayList<>();
    private FaPiaoRcvAdapter adapter;
    private List<InvoiceOrderEntity> select_order = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen resets both the selection list and each entity's flag before
        // reloading; this relies on initRcv having already created the adapter.
        select_order.clear();
        for (InvoiceOrderEntity entity : list) {
            entity.setSelect(false);
        }
        adapter.notifyDataSetChanged();
        getData();
    }

    private void initRcv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rcvKaifapiao.setLayoutManager(manager);
        adapter = new FaPiaoRcvAdapter(this, list);

        adapter.setOnItemClickListener((adapter, view, i) -> {

            // The membership change reads the flag before it is flipped below, so an unselected
            // item is added and a selected one removed; swapping the two steps would invert this.
            if (!list.get(i).isSelect()){
                select_order.add(list.get(i));
            }else {
                select_order.remove(list.get(i));
            }
            list.get(i).setSelect(!list.get(i).isSelect());




            // Here adapter is the listener's own parameter, which shadows the field; only the
            // tapped row is redrawn.
            adapter.notifyItemChanged(i);
        });

        rcvKaifapiao.setAdapter(adapter);
    }


    private void showimgDefault(boolean show) {
        if (show) {
            rcvKaifapiao.setVisibility(View.GONE);
            imgDefault.setVisibility(View.VISIBLE);
        } else {
            rcvKaifapiao.setVisibility(View.VISIBLE);
            imgDefault.setVisibility(View.GONE);
        }

    }

    /**
     * The loading dialog shown here is dismissed on both the response and failure paths, including
     * a null body.
     */
    private void getData() {
        showLoadingDialog();
        QueryHelper queryHelper = QueryHelper.getInstance();
        Call<BaseListEntity<InvoiceOrderEntity>> call = queryHelper.getorderInvoiceList(SharedPreferencesUtils.getUserId());
        call.enqueue(new Callback<BaseListEntity<InvoiceOrderEntity>>() {
            @Override
            public void onResponse(Call<BaseListEntity<InvoiceOrderEntity>> call, Response<BaseListEntity<InvoiceOrderEntity>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        List<InvoiceOrderEntity> temp = response.body().getResult();
                        // Only a non-empty result replaces the list; an empty or null result shows
                        // the placeholder but leaves the previous items in the adapter.
                        if (temp != null && temp.size() > 0) {

                            list.clear();
                            list.addAll(temp);
                            adapter.notifyDataSetChanged();

                            showimgDefault(false);
                        } else {
                            showimgDefault(true);
                        }
                    } else {
                        ToastUtils.showToast(response.body().getMessage());
                        showimgDefault(true);
                    }
                }

                // A null body changes neither the list nor the placeholder; only the dialog is
                // dismissed.
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<BaseListEntity<InvoiceOrderEntity>> call, Throwable t) {
                ToastUtils.showToast("查询失败");
                dismissLoadingDialog();
                showimgDefault(true);
            }
        });
    }
}
