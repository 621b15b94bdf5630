/*
 * Lets a patient enter an illness description for a booking and offers the patient's earlier
 * descriptions to pick from. initData reads the booking fields from the "bundle_activity" bundle
 * and calls getData, which asks the server for the patient's complaint list. When that reply has
 * code 200 and a non-empty result, the list is shown vertically and tapping an item copies its
 * text into the edit field. The submit button runs update, which checks only that the trimmed text
 * is not empty. goPay passes the data string and an order id to WeiXinPay2Activity and then
 * finishes.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseListEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.adapter.IllnessRcvAdapter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IllnessActivity extends BaseMvpActivity {

  @BindView(R.id.tv_medium)
  TextView tvMiddle;

  @BindView(R.id.et_msg)
  EditText etMsg;

  @BindView(R.id.rcv_text)
  RecyclerView rcvText;

  private List<String> list = new ArrayList<>();
  private String patientInfoId;
  private String medClassCode;
  private String orderType;
  private String doctorId;
  private String arrangeId;

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected int getContentViewId() {
    return R.layout.activity_illness;
  }

  @Override
  protected void initData() {
    tvMiddle.setText("就诊人信息");
    // When the bundle is missing, a toast is shown and getData still runs with a null
    // patientInfoId.
    Bundle bundle = getIntent().getBundleExtra("bundle_activity");
    if (null != bundle) {
      patientInfoId = bundle.getString("bundle_patientInfoId");
      arrangeId = bundle.getString("bundle_timeid");
      doctorId = bundle.getString("bundle_doctorId");
      // A "normal" type maps to "expert"; any other value, including a missing one, maps to
      // "therapy".
      orderType = "normal".equals(bundle.getString("bundle_TYPE")) ? "expert" : "therapy";
      medClassCode = bundle.getString("bundle_medClassCode");
    } else {
      ToastUtils.showToast("问诊信息为空");
    }

    getData();
  }

  /**
   * 疾病描述列表
   */

  private void getData() {
    QueryHelper.getInstance().getComplaintContentList(patientInfoId)
        .enqueue(new Callback<BaseListEntity<String>>() {
          @Override
          public void onResponse(Call<BaseListEntity<String>> call, Response<BaseListEntity<String>> response) {
            // A null body or a code other than 200 is ignored without a message; only transport
            // failures reach onFailure's toast.
            if (response.body() != null && response.body().getCode() == 200) {
              List<String> strings = response.body().getResult();
              // With a null or empty result, initRcv never runs, so the list gets neither a layout
              // manager nor an adapter.
              if (strings != null && strings.size() > 0) {
                initRcv(strings);
              }
            }
          }

          @Override
          public void onFailure(Call<BaseListEntity<String>> call, Throwable t) {
            ToastUtils.showToast("病情描述获取失败");
          }
        });
  }

  private void initRcv(List<String> list) {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rcvText.setLayoutManager(linearLayoutManager);
    IllnessRcvAdapter illnessRcvAdapter = new IllnessRcvAdapter(list);
    rcvText.setAdapter(illnessRcvAdapter);
    // The lambda reads the method's list parameter, which is the adapter's data, so each position
    // picks the tapped text.
    illnessRcvAdapter.setOnItemClickListener((adapter, view, position) -> {
      etMsg.setText(list.get(position));
    });
  }

  @OnClick({R.id.iv_back, R.id.tv_commti})
  @SingleClick
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_commti:
        update();
        break;
    }
  }

  private void update() {
    // Trimming makes whitespace-only input count as empty.
    String textString = etMsg.getText().toString().trim();
    if (TextUtils.isEmpty(textString)) {
      ToastUtils.showToast("病情描述不能为空");
      return;
    }
  }

  private void goPay(String string,String orderId) {
    Bundle bundle = new Bundle();
    bundle.putString("bundle_DATA", string);
    bundle.putString("bundle_orderid", orderId);
    startActivity(WeiXinPay2Activity.class, bundle);
    finish();
  }
}
