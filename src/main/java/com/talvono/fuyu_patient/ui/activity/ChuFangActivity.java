/*
 * Lists prescriptions for one patient. initData takes the ID card number from the intent bundle
 * and sets up a vertical RecyclerView whose adapter reads the list field. It then calls getData
 * once, which sends the logged-in user's id with the card number. Returned entries are appended to
 * list and the adapter is refreshed; when nothing comes back, the default image shows instead.
 * Tapping a row opens a web page for that prescription.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseListEntity;
import com.talvono.fuyu_patient.bean.PrescriptionEntity;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.adapter.ChuFangRcvAdapter;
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
 * Description           处方
 */


public class ChuFangActivity extends BaseMvpActivity implements ChuFangRcvAdapter.ChuFangRcvAdapterCallBack {

    @BindView(R.id.tv_home_title)
    TextView tvMiddle;//中间标题

    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.img_default)
    ImageView imgDefault;


    /**
     * Empty rather than null, so the request always gets a string even when the bundle lacks the
     * card number.
     */
    private String idCard = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_chu_fang;
    }

    @Override
    protected void initData() {
        tvMiddle.setText("处方列表");

        // idCard stays empty when the extra is missing or empty. The toast warns, but the request
        // is still sent.
        Bundle extras = getIntent().getBundleExtra("bundle_activity");
        if (extras != null && !TextUtils.isEmpty(extras.getString("bundle_idcard"))) {
            idCard = extras.getString("bundle_idcard");
        } else {
            ToastUtils.showToast("该患者的身份证号为空");
        }


        initRcv();
        getData();
    }

    /**
     * The same list object the adapter reads. getData changes it only through addAll, followed by
     * notifyDataSetChanged.
     */
    private List<PrescriptionEntity> list = new ArrayList<>();
    private ChuFangRcvAdapter adapter;

    private void initRcv() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);//列表样式
        rcv.setLayoutManager(layoutManager1);
        adapter = new ChuFangRcvAdapter(this, this, list);
        rcv.setAdapter(adapter);
        // position indexes list directly, so rows and list entries must stay in the same order.
        // The page link is built from the row's getPrescriptionInfo2Resp id and opened in
        // WebWenZhenCommonActivity under a fixed title.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("bundle_title", "电子处方笺");
            bundle.putString("bundle_DATA", "https://patient-api.example:8001/h5/#/prescription?therapyId=" + list.get(position).getPrescriptionInfo2Resp().getId());
            startActivity(WebWenZhenCommonActivity.class, bundle);

        });

    }


    private void getData() {
        // Shown before enqueue and dismissed in both callbacks, including the branch with no body.
        showLoadingDialog();
        QueryHelper.getInstance().getPrescription(SharedPreferencesUtils.getUserId(), idCard)
                .enqueue(new Callback<BaseListEntity<PrescriptionEntity>>() {
                    @Override
                    public void onResponse(Call<BaseListEntity<PrescriptionEntity>> call, Response<BaseListEntity<PrescriptionEntity>> response) {
                        // A null body leaves the list and the default image as they were; only the
                        // dialog is dismissed.
                        if (response.body() != null) {
                            if (response.body().getCode() == 200) {
                                List<PrescriptionEntity> result = response.body().getResult();
                                // Appending is enough because getData runs once, from initData, so
                                // list is empty beforehand. For example, 3 results give 3 rows and
                                // hide imgDefault, while 0 results show imgDefault.
                                if (result != null && result.size() > 0) {
                                    list.addAll(result);
                                    adapter.notifyDataSetChanged();
                                    showimgDefault(false);
                                } else {
                                    showimgDefault(true);
                                }
                            } else {
                                showimgDefault(true);
                                // A non-200 code shows the server's message as well as the default
                                // image.
                                ToastUtils.showToast(response.body().getMessage());
                            }
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<BaseListEntity<PrescriptionEntity>> call, Throwable t) {
                        ToastUtils.showToast("网络异常");
                        dismissLoadingDialog();
                        showimgDefault(true);
                    }
                });
    }

    /**
     * rcv and imgDefault always get opposite visibility, so exactly one of them is visible after
     * any call.
     */
    private void showimgDefault(boolean isShow) {
        if (isShow) {
            rcv.setVisibility(View.GONE);
            imgDefault.setVisibility(View.VISIBLE);
        } else {
            rcv.setVisibility(View.VISIBLE);
            imgDefault.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.img_home_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
