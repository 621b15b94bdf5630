/*
 * Lets the user pick one to three doctors for a casebook and passes the choice on. initData reads
 * the casebook ID, an order ID and a mode from the launching bundle, sets up the list and asks the
 * presenter for candidate doctors. The presenter answers through onGetCaseBookSecondDoctorSuccess,
 * which fills the shared list. Taps on a doctor's select control arrive through isSelect. On
 * confirm, mode 0 opens AddOrderActivity with the joined doctor IDs, while any other mode sends
 * them to the presenter for the order, and onUpdateSecondDoctorSuccess then closes the page.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.DoctorInfoEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.ui.activity.contract.SelectDoctorContract;
import com.talvono.fuyu_patient.ui.activity.presenter.SelectDoctorPresenter;
import com.talvono.fuyu_patient.ui.adapter.DoctorRcvAdapter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择医生页面
 */
public class SelectDoctorActivity extends BaseMvpActivity<SelectDoctorPresenter> implements SelectDoctorContract.View, DoctorRcvAdapter.OnDoctorRcvCallBack {

    private String casebookId;
    private String orderId;
    /**
     * Mode read from bundle_TYPE. Bundle.getInt yields 0 when the key is absent, which selects the
     * AddOrderActivity path.
     */
    private int TYPE = 0;

    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.rcv_select_doctor)
    RecyclerView rcvSelectDoctor;

    /**
     * Candidate doctors shown by the adapter. It is filled in place rather than replaced because
     * the adapter was built with this same list instance.
     */
    private List<DoctorInfoEntity> list = new ArrayList<>();
    private DoctorRcvAdapter adapter;

    /**
     * Currently selected doctors in the order tapped; this order sets the order of IDs in the
     * joined string.
     */
    private List<DoctorInfoEntity> select_doctors = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_doctor;
    }

    @Override
    protected void initData() {
        tvMiddle.setText("选择医生");
        Bundle bundle = getIntent().getBundleExtra("bundle_activity");
        if (bundle == null || TextUtils.isEmpty(bundle.getString("bundle_casebookid"))) {
            ToastUtils.showToast("病历ID为空");
            finish();
            return;
        } else {
            casebookId = bundle.getString("bundle_casebookid");
            orderId = bundle.getString("bundle_orderid");
            TYPE = bundle.getInt("bundle_TYPE");
        }
        // The adapter must exist before the request, since the success callback notifies it.
        initRcv();
        mPresenter.getCaseBookSecondDoctor(casebookId);
    }

    @Override
    protected SelectDoctorPresenter createPresenter() {
        return new SelectDoctorPresenter();
    }

    private void initRcv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvSelectDoctor.setLayoutManager(linearLayoutManager);
        adapter = new DoctorRcvAdapter(this, this, 1, list);
        rcvSelectDoctor.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Tapping a row, as opposed to its select control, opens the doctor's detail page
                // with the doctor ID.
                bundle.putString("bundle_DATA", list.get(position).getDoctorId());
                startActivity(DoctorMsgActivity.class, bundle);
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.tv_selectdoctor_next})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_selectdoctor_next:
                if (select_doctors.size() < 1) {
                    ToastUtils.showToast("最少选1个");
                } else {
                    StringBuilder sb = new StringBuilder();
                    // Joins IDs with commas and no trailing comma. For IDs a, b and c the loop
                    // appends "a,", then "b,", then "c", giving "a,b,c".
                    for (int i = 0; i < select_doctors.size(); i++) {
                        if (i == select_doctors.size() - 1) {
                            sb.append(select_doctors.get(i).getDoctorId());
                        } else {
                            sb.append(select_doctors.get(i).getDoctorId() + ",");
                        }
                    }
                    if (TYPE == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("bundle_DATA", sb.toString());
                        bundle.putString("bundle_casebookid", casebookId);
                        startActivity(AddOrderActivity.class, bundle);
                        finish();
                    } else {
                        mPresenter.updateSecondDoctor(orderId, sb.toString());
                    }
                }
                break;
        }
    }

    @Override
    public void isSelect(int position) {
        // With three already selected, only a tap on one of those three gets through, and it
        // deselects that doctor; any other tap shows the limit message. contains and remove match
        // entries using DoctorInfoEntity's equals.
        if (select_doctors.size() > 2) {
            if (!select_doctors.contains(list.get(position))) {
                ToastUtils.showToast("最多选3个");
                return;
            }
        }
        if (!list.get(position).isSelect()) {
            select_doctors.add(list.get(position));
        } else {
            select_doctors.remove(list.get(position));
        }
        // The entity's select flag flips right after the list update, so the flag and
        // select_doctors stay in step. notifyItemChanged redraws just that row.
        list.get(position).setSelect(!list.get(position).isSelect());
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onGetCaseBookSecondDoctorSuccess(List<DoctorInfoEntity> entities) {
        // A null result leaves the current list as it is.
        if (entities == null) {
            return;
        }
        list.clear();
        list.addAll(entities);
        if (list != null && list.size() > 0) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUpdateSecondDoctorSuccess() {
        ToastUtils.showToast("成功");
        finish();
    }
}
