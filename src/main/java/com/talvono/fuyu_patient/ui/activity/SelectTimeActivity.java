/*
 * Shows the schedule slots for one doctor and lets the user pick one before moving on to choose a
 * patient. initData reads the doctor id from the intent bundle, sets up the list and starts an
 * asynchronous request. The callback copies the returned groups into the list shared with the
 * adapter, or shows a placeholder image when the result is empty, not successful or the request
 * fails. clickTime clears every slot's selected flag, marks the tapped slot and records its
 * arrangement id. The next button then adds that id to the same bundle and opens
 * PatientInfoList2Activity.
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
import com.talvono.fuyu_patient.bean.ArrangeEntity;
import com.talvono.fuyu_patient.bean.BaseListEntity;
import com.talvono.fuyu_patient.bean.DoctorArrange;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.adapter.SelectTimeRcvAdapter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectTimeActivity extends BaseMvpActivity implements SelectTimeRcvAdapter.OnSelectTimeCallBack {
    /**
     * These three view fields are filled by SelectTimeActivity_ViewBinding, so they are usable
     * once binding has run.
     */
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.img_default)
    ImageView imgDefault;
    /**
     * The adapter is given this same list object, so the list is changed in place with clear and
     * addAll and the adapter is then notified, never replaced.
     */
    private List<ArrangeEntity> list = new ArrayList<>();
    private SelectTimeRcvAdapter adapter;
    private String doctorId;
    /**
     * Zero means no slot has been chosen yet, and onViewClicked refuses to continue while it is
     * zero.
     */
    private int arrangeId;
    /**
     * Kept as a field so goSelectPatient can forward the incoming extras, including bundle_id,
     * with the chosen time id added.
     */
    private Bundle bundle;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_select_time;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        tvMiddle.setText("选择问诊时间");
        bundle = getIntent().getBundleExtra("bundle_activity");
        // When the id is missing or empty, only a toast is shown and initialization carries on.
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("bundle_id"))) {
            doctorId = bundle.getString("bundle_id");
        } else {
            ToastUtils.showToast("缺少参数");
        }
        // The adapter must exist before getData, because the response callback calls
        // notifyDataSetChanged on it.
        initRcv();
        getData();
    }
    private void getData() {
        // Retrofit's enqueue runs the call in the background and delivers onResponse or onFailure
        // later, on the main thread on Android.
        QueryHelper.getInstance().getArrangeList(doctorId).enqueue(new Callback<BaseListEntity<ArrangeEntity>>() {
            @Override
            public void onResponse(Call<BaseListEntity<ArrangeEntity>> call, Response<BaseListEntity<ArrangeEntity>> response) {
                // A null body leaves both the list and the view visibility as they were.
                if (response.body() == null) return;
                // The 200 here is the code field inside the response body, checked separately from
                // the HTTP status.
                if (response.body().getCode() ==200 && response.body().getResult()!=null) {
                    List<ArrangeEntity> result = response.body().getResult();
                    // An empty result shows the placeholder but does not clear rows loaded
                    // earlier.
                    if (result.size()>0) {
                        list.clear();
                        list.addAll(result);
                        adapter.notifyDataSetChanged();
                        showimgDefault(false);
                    }else {
                        showimgDefault(true);
                    }
                }else {
                    showimgDefault(true);
                }
            }

            @Override
            public void onFailure(Call<BaseListEntity<ArrangeEntity>> call, Throwable t) {
                showimgDefault(true);
            }
        });
    }

    /**
     * Exactly one of the list and the placeholder image is visible after each call.
     */
    private void showimgDefault(boolean show) {
        if (show) {
            rcv.setVisibility(View.GONE);
            imgDefault.setVisibility(View.VISIBLE);
        } else {
            rcv.setVisibility(View.VISIBLE);
            imgDefault.setVisibility(View.GONE);
        }
    }

    private void initRcv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv.setLayoutManager(linearLayoutManager);
        adapter = new SelectTimeRcvAdapter(this, list, this);
        rcv.setAdapter(adapter);
    }

    @Override
    public void clickTime(int groupPosition, int childPosition) {
        for (int i = 0; i < list.size(); i++) {
            for (DoctorArrange doctorArrange : list.get(i).getDoctorArrange()) {
                doctorArrange.setClick(false);
            }
        }
        // Copies the entries out and back into the same list, keeping their order and the
        // reference the adapter holds.
        List<ArrangeEntity> selectTimeEntities = new ArrayList<>();
        selectTimeEntities.addAll(list);
        list.clear();
        list.addAll(selectTimeEntities);
        list.get(groupPosition).getDoctorArrange().get(childPosition).setClick(true);
        arrangeId = list.get(groupPosition).getDoctorArrange().get(childPosition).getArrangeId();
        adapter.notifyDataSetChanged();
    }

    /**
     * Back, next and refresh all go through this one handler, which switches on the clicked view's
     * id.
     */
    @OnClick({2131231670, R.id.tv_next,R.id.tv_refish})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131231670:
                finish();
                break;
            case R.id.tv_next:
                if (arrangeId!=0) {
                    goSelectPatient(arrangeId);
                }else {
                    ToastUtils.showToast("请选择排班");
                }
                break;
            case R.id.tv_refish:
                getData();
                break;
        }
    }

    private void goSelectPatient(int id) {
        // The id is stored as a string, so an arrangeId of 57 is stored as "57".
        bundle.putString("bundle_timeid", id +"");
        startActivity(PatientInfoList2Activity.class, bundle);
        // Finishing after the start removes this screen from the back stack.
        finish();
    }
}
