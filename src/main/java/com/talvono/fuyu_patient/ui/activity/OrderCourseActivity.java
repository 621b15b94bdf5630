/*
 * Shows one order's progress as a column of steps, lighting each step whose timestamp the server
 * has filled in. initData reads the order id from the launching intent and finishes the screen if
 * the id is absent. Otherwise it calls getOrderStatus, which fetches the status asynchronously,
 * stores it in result and only then calls initView to update the views. onViewClicked opens
 * follow-up screens and passes them the order id and case-book id. result stays null until a
 * request succeeds, so clicks made before that see no case-book data.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.OrderStatusEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Describe:订单进展
 */

public class OrderCourseActivity extends BaseMvpActivity {

    /**
     * Taken from the "bundle_orderid" extra; once initData passes its check it is non-empty and is
     * reused for the request and for every click.
     */
    private String orderId;
    /**
     * Null until the first successful response. initView and several click branches read it
     * without a null check.
     */
    private OrderStatusEntity result;

    @BindView(R.id.tv_middle) TextView tvMiddle;
    @BindView(R.id.tv_right) TextView tvRight;

    /**
     * Optional rows: initView shows them or sets them GONE depending on the status fields.
     */
    @BindView(R.id.layout_5_1) RelativeLayout layout5_1;
    @BindView(R.id.layout_3_1) RelativeLayout layout3_1;
    @BindView(R.id.layout_s) LinearLayout layoutS;

    @BindView(R.id.tv_name1) TextView tvName1;
    @BindView(R.id.tv_name2) TextView tvName2;
    @BindView(R.id.tv_name3) TextView tvName3;
    @BindView(R.id.tv_name3_1) TextView tvName3_1;
    @BindView(R.id.tv_name4) TextView tvName4;
    @BindView(R.id.tv_name5) TextView tvName5;
    @BindView(R.id.tv_name5_1) TextView tvName5_1;
    @BindView(R.id.tv_name6) TextView tvName6;
    @BindView(R.id.tv_name7) TextView tvName7;

    /**
     * Step markers, switched to the shape_blue background once the matching step has a timestamp.
     */
    @BindView(R.id.v_bg1) View vBg1;
    @BindView(R.id.v_bg2) View vBg2;
    @BindView(R.id.v_bg3) View vBg3;
    @BindView(R.id.v_bg3_1) View vBg3_1;
    @BindView(R.id.v_bg4) View vBg4;
    @BindView(R.id.v_bg5) View vBg5;
    @BindView(R.id.v_bg5_1) View vBg5_1;
    @BindView(R.id.v_bg6) View vBg6;
    @BindView(R.id.v_bg7) View vBg7;

    @BindView(R.id.tv_time1) TextView tvTime1;
    @BindView(R.id.tv_time2) TextView tvTime2;
    @BindView(R.id.tv_time3) TextView tvTime3;
    @BindView(R.id.tv_time3_1) TextView tvTime3_1;
    @BindView(R.id.tv_time4) TextView tvTime4;
    @BindView(R.id.tv_time5) TextView tvTime5;
    @BindView(R.id.tv_time5_1) TextView tvTime5_1;
    @BindView(R.id.tv_time6) TextView tvTime6;
    @BindView(R.id.tv_time7) TextView tvTime7;

    @BindView(R.id.tv_content4) TextView tv_content4;
    @BindView(R.id.tv_content5) TextView tv_content5;
    @BindView(R.id.tv_content6) TextView tv_content6;

    /**
     * Action links for each step; initView changes only some of them, so the others keep their
     * visibility from the layout.
     */
    @BindView(R.id.tv_next1) TextView tvNext1;
    @BindView(R.id.tv_next2) TextView tvNext2;
    @BindView(R.id.tv_next3) TextView tvNext3;
    @BindView(R.id.tv_next3_1) TextView tvNext3_1;
    @BindView(R.id.tv_next4) TextView tvNext4;
    @BindView(R.id.tv_next5) TextView tvNext5;
    @BindView(R.id.tv_next5_1) TextView tvNext5_1;
    @BindView(R.id.tv_next6) TextView tvNext6;
    @BindView(R.id.tv_next7) TextView tvNext7;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_course;
    }

    @Override
    protected void initData() {
        tvMiddle.setText("订单进展");
        tvRight.setText("新增订单");
        tvRight.setVisibility(View.VISIBLE);

        // The caller must put a Bundle under "bundle_activity" that holds a non-empty
        // "bundle_orderid".
        Bundle bundle = getIntent().getBundleExtra("bundle_activity");
        // A null bundle or an empty id shows a toast and finishes the screen; the return stops the
        // status request from being sent.
        if(bundle == null || TextUtils.isEmpty(bundle.getString("bundle_orderid"))){
            ToastUtils.showToast("订单ID为空");
            finish();
            return;
        }else {
            orderId = bundle.getString("bundle_orderid");
        }

        Log.e("OrderCourseActivity:","订单进展页面："+orderId);

        // Views keep their layout defaults until this request answers.
        getOrderStatus();
    }

    /**
     * Requires result to be non-null. Each step is decided on its own from its field and only
     * moves views toward the completed state, so anything not touched here stays as the layout
     * defined it.
     */
    @SuppressLint("SetTextI18n")
    private void initView(){
        //病例填报时间
        if(!TextUtils.isEmpty(result.getCaseBookAddTime())){
            vBg1.setBackgroundResource(R.mipmap.shape_blue);
            tvTime1.setVisibility(View.VISIBLE);
            tvTime1.setText("提交时间："+result.getCaseBookAddTime());

            tvNext1.setVisibility(View.VISIBLE);
        }

        if(!TextUtils.isEmpty(result.getSecondIdeaTime())){
            vBg2.setBackgroundResource(R.mipmap.shape_blue);
            tvTime2.setVisibility(View.VISIBLE);
            tvTime2.setText("提交时间："+result.getSecondIdeaTime());

            tvNext2.setVisibility(View.VISIBLE);
        }

        // Payment step: the label toggles between paid and pending. The pay link is set INVISIBLE
        // rather than GONE, so it keeps its space in the row.
        if(!TextUtils.isEmpty(result.getPayTime())){
            vBg3.setBackgroundResource(R.mipmap.shape_blue);

            tvName3.setText("已付款");
            tvTime3.setVisibility(View.VISIBLE);
            tvTime3.setText("付款时间："+result.getPayTime());

            tvNext3.setVisibility(View.INVISIBLE);
        }else {
            tvName3.setText("待付款");
            tvNext3.setVisibility(View.VISIBLE);
        }

        //再次提交时间
        if(!TextUtils.isEmpty(result.getCaseBookStatus()) && result.getCaseBookStatus().equals("3")){
            // A case-book status of "3" wins over a resubmission time. With status "3" and
            // updateCasebookTime both set, the row shows the resubmit link and hides the time.
            layout3_1.setVisibility(View.VISIBLE);
            tvTime3_1.setVisibility(View.INVISIBLE);

            tvNext3_1.setVisibility(View.VISIBLE);
        }else if(!TextUtils.isEmpty(result.getUpdateCasebookTime())){
            layout3_1.setVisibility(View.VISIBLE);
            tvTime3_1.setVisibility(View.VISIBLE);
            vBg3_1.setBackgroundResource(R.mipmap.shape_blue);
            tvTime3_1.setText("提交时间："+result.getUpdateCasebookTime());
            tvNext3_1.setVisibility(View.INVISIBLE);
        }else {
            layout3_1.setVisibility(View.GONE);
        }

        //初诊复核时间
        if(!TextUtils.isEmpty(result.getFirstDoctorCheckTime())){
            // The doctor name replaces the layout's text only when present. Without a check time
            // the name line is removed entirely.
            vBg4.setBackgroundResource(R.mipmap.shape_blue);
            tvTime4.setVisibility(View.VISIBLE);

            if(!TextUtils.isEmpty(result.getFirstDoctorName())){
                tv_content4.setText(result.getFirstDoctorName());
            }

            tvTime4.setText("提交时间："+result.getFirstDoctorCheckTime());

        }else {
            tvTime4.setVisibility(View.INVISIBLE);
            tv_content4.setVisibility(View.GONE);
        }

        //主治选择时间
        if(result.getOrderRemindStatus() == 1){ //待选择主治医
            // Reminder codes 1 (waiting to choose the attending doctor) and 2 (refunding) are
            // checked before selectSecondDoctorTime. With status 2 and a selection time both set,
            // the row shows "退款中" and not the time.
            layout5_1.setVisibility(View.VISIBLE);
            tvNext5_1.setVisibility(View.VISIBLE);
            tvTime5_1.setVisibility(View.INVISIBLE);
        }else if(result.getOrderRemindStatus() == 2){//退款中
            layout5_1.setVisibility(View.VISIBLE);
            tvNext5_1.setVisibility(View.INVISIBLE);
            tvTime5_1.setVisibility(View.VISIBLE);
            tvTime5_1.setText("退款中");
        }else if(!TextUtils.isEmpty(result.getSelectSecondDoctorTime())){
            layout5_1.setVisibility(View.VISIBLE);
            vBg5_1.setBackgroundResource(R.mipmap.shape_blue);
            tvTime5_1.setVisibility(View.VISIBLE);
            tvTime5_1.setText("提交时间："+result.getSelectSecondDoctorTime());
            tvNext5_1.setVisibility(View.INVISIBLE);
        }else {
            layout5_1.setVisibility(View.GONE);
        }

        //主治接单时间
        if(!TextUtils.isEmpty(result.getSecondDoctorSelectTime())){
            vBg5.setBackgroundResource(R.mipmap.shape_blue);

            if(!TextUtils.isEmpty(result.getSecondDoctorName())){
                tv_content5.setText(result.getSecondDoctorName());
            }
            tvTime5.setText("接单时间："+result.getSecondDoctorSelectTime());
            tvTime5.setVisibility(View.VISIBLE);
        }else {
            // With no acceptance time, an order status of 6 turns the content line into an error
            // label; any other status removes that line.
            if(result.getOrderStatus() == 6){
                tv_content5.setText("订单异常");
            }else {
                tv_content5.setVisibility(View.GONE);
            }
        }

        //主治复核时间
        if(!TextUtils.isEmpty(result.getSecondDoctorIdeaTime())){
            // A completed review step also reveals tvNext7, the report link, even before a
            // report-read time exists.
            vBg6.setBackgroundResource(R.mipmap.shape_blue);
            tvTime6.setVisibility(View.VISIBLE);

            if(!TextUtils.isEmpty(result.getSecondDoctorName())){
                tv_content6.setText(result.getSecondDoctorName());
            }

            tvTime6.setText("提交时间："+result.getSecondDoctorIdeaTime());
            tvNext7.setVisibility(View.VISIBLE);
        } else {
            tv_content6.setVisibility(View.GONE);
        }

        //查收报告时间
        if(!TextUtils.isEmpty(result.getReportReadTime())){
            vBg7.setBackgroundResource(R.mipmap.shape_blue);

            tvNext7.setVisibility(View.VISIBLE);
            tvTime7.setVisibility(View.VISIBLE);
            tvTime7.setText("查收时间："+result.getReportReadTime());
        }

    }

    @SingleClick
    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_next1, R.id.tv_next2, R.id.tv_next3, R.id.tv_next3_1, R.id.tv_next6,
        R.id.tv_next5_1, R.id.tv_next4, R.id.tv_next5, R.id.tv_next7})
    public void onViewClicked(View view) {
        // A shared bundle is built for every click, and branches either use it, clear it, or build
        // their own.
        Bundle bundle = new Bundle();
        bundle.putString("intent_activity_type","activity_order_course");
        bundle.putString("bundle_orderid",orderId);
        // The case-book id is turned into a string by concatenation; if result is still null, an
        // empty string is sent.
        bundle.putString("bundle_casebookid",""+(result == null ? "" : result.getCaseBookId()));

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Clearing drops the order id and context type, so the new-order screen receives
                // only the type and the case-book id.
                bundle.clear();
                bundle.putInt("bundle_TYPE", 1);
                bundle.putString("bundle_casebookid",""+(result == null ? "" : result.getCaseBookId()));
                startActivity(UpCaseStartActivity.class, bundle);
                break;
            case R.id.tv_next1: //病例填报
                bundle.putInt("bundle_TYPE", 1);
                startActivity(BookCasePreviewActivity.class, bundle);
                break;
            case R.id.tv_next2: //就诊建议
                startActivity(JianYiShuActivity.class, bundle);
                break;
            case R.id.tv_next3: //付款
                // Finishing here means leaving the payment screen does not return to a stale
                // progress page; a fresh visit reloads the status.
                startActivity(PayActivity.class, bundle);
                finish();
                break;
            case R.id.tv_next3_1://再次提交时间
                // Builds its own bundle from result, so this branch needs a completed status
                // request.
                Bundle bundle1 = new Bundle();
                bundle1.putInt("bundle_TYPE", 2);
                bundle1.putString("bundle_casebookid",""+result.getCaseBookId());
                startActivity(UpCaseActivity.class, bundle1);
                break;

            case R.id.tv_next5_1://查看推荐医生
                // The order id sent here comes from result and not from the intent field.
                Bundle bundle5 = new Bundle();
                bundle5.putString("bundle_casebookid",""+result.getCaseBookId());
                bundle5.putString("bundle_orderid",""+result.getOrderId());
                bundle5.putInt("bundle_TYPE", 1);
                startActivity(SelectDoctorActivity.class, bundle5);
                break;

            case R.id.tv_next6:    //查看诊疗方案
                Bundle bundle6 = new Bundle();
                // The diagnosis-plan link and the report link open the same preview screen with
                // type 2 and the order id, whereas tvNext1 uses type 1 with the shared bundle.
                bundle6.putInt("bundle_TYPE", 2);
                bundle6.putString("bundle_orderid",orderId);
                startActivity(BookCasePreviewActivity.class, bundle6);
                break;
            case R.id.tv_next7:    //查收诊疗报告
                Bundle bundle7 = new Bundle();
                bundle7.putInt("bundle_TYPE", 2);
                bundle7.putString("bundle_orderid",orderId);
                startActivity(BookCasePreviewActivity.class, bundle7);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected BasePresenter createPresenter(){
        return null;
    }

    private void getOrderStatus(){
        // Every path through the callback below dismisses this dialog.
        showLoadingDialog();
        // On Android, Retrofit delivers these callbacks on the main thread, which lets initView
        // touch views directly.
        QueryHelper.getInstance().getOrderStatus(orderId).enqueue(new Callback<BaseResultEntity<OrderStatusEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<OrderStatusEntity>> call, Response<BaseResultEntity<OrderStatusEntity>> response) {
                // An empty body or a code other than 200 leaves the views in their layout state,
                // with no message to the user.
                if(response.body() == null || response.body().getCode()!= 200){
                    dismissLoadingDialog();
                    return;
                }

                // Must be assigned before initView, which reads result and has no parameter.
                result = response.body().getResult();
                initView();

                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<BaseResultEntity<OrderStatusEntity>> call, Throwable t) {
                // Transport failures log the message and show a network-error toast; result keeps
                // its previous value.
                Log.e("OrderCourseActivity:","getOrderStatus："+t.getMessage());
                ToastUtils.showToast("网络异常");
                dismissLoadingDialog();
            }
        });
    }
}
