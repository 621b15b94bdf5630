/*
 * Shows the details of one order and lets the patient pay, open the agreement or request a refund.
 * initData reads the order id from the intent's bundle, finishing at once if it is absent, and
 * asks the presenter for the order. The presenter's OrderInfoEntity callback then fills the screen
 * through initView and initRcv. For unpaid orders, a countdown to a 72-hour payment deadline runs
 * and closes the screen when it ends. Clicks pass the id and cost on to the payment screen or
 * start a refund, whose success callback hides the refund button.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.DoctorInfoEntity;
import com.talvono.fuyu_patient.bean.OrderEntity;
import com.talvono.fuyu_patient.bean.OrderInfoEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.ui.activity.contract.PayContract;
import com.talvono.fuyu_patient.ui.activity.presenter.PayPresenter;
import com.talvono.fuyu_patient.ui.adapter.DoctorRcvAdapter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.utils.TimeUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.util.List;

public class PayActivity extends BaseMvpActivity<PayPresenter> implements PayContract.view {

	@BindView(R.id.mtv1)
	TextView tvMiddle;
	@BindView(R.id.rcv_pay)
	RecyclerView rcvPay;
	@BindView(R.id.tv_right)
	TextView tvRight;

	@BindView(R.id.tv_wt)
	TextView tv_wt;
	@BindView(R.id.img_doctor_next)
	ImageView imgDoctorNext;
	@BindView(R.id.img_doctor_head)
	ImageView imgDoctorHead;
	@BindView(R.id.img_doctor_select)
	ImageView imgDoctorSelect;
	@BindView(R.id.tv_doctor_name)
	TextView tvDoctorName;
	@BindView(R.id.tv_doctor_text1)
	TextView tvDoctorText1;
	@BindView(R.id.tv_doctor_text2)
	TextView tvDoctorText2;
	@BindView(R.id.tv_doctor_size)
	TextView tvDoctorSize;

	@BindView(R.id.tv_pay_orderdata_id)
	TextView tvPayOrderdataId;
	@BindView(R.id.tv_pay_orderdata_idcard)
	TextView tvPayOrderdataIdcard;
	@BindView(R.id.tv_pay_orderdata_name)
	TextView tvPayOrderdataName;
	@BindView(R.id.tv_casebook_size)
	TextView tvCasebookSize;
	@BindView(R.id.btn_pay_price)
	Button btnPayPrice;
	@BindView(R.id.layout_botton_pay)
	LinearLayout layoutBottonPay;
	@BindView(R.id.layout_pay1)
	RelativeLayout layoutPay1;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.layout_time)
	LinearLayout layoutTime;
	@BindView(R.id.btn_pay_next)
	Button btnPayNext;


	/**
	 * orderId is set in initData before the order request, but payCost is set only when the order
	 * arrives. payCost stays 0.0 until then. timer exists only for unpaid orders with a usable
	 * creation time.
	 */
	private CountDownTimer timer;
	private double payCost;
	private String orderId;


	@Override
	protected int getContentViewId() {
		return R.layout.activity_pay;
	}

	@Override
	protected PayPresenter createPresenter() {
		return new PayPresenter();
	}

	@Override
	protected void initData() {
		tvMiddle.setText("订单详情");
		tvRight.setText("申请退款");
		Bundle bundle_activity = getIntent().getBundleExtra("bundle_activity");
		// A missing bundle or empty order id leaves nothing to load, so the screen closes and
		// returns before the presenter is called.
		if (bundle_activity == null || TextUtils.isEmpty(bundle_activity.getString("bundle_orderid"))){
			finish();
			return;
		} else {
			orderId = bundle_activity.getString("bundle_orderid");
		}
		mPresenter.getOrderInfo(orderId);
	}


	/**
	 * Order fields are filled only when the order is non-null. The doctor section is filled
	 * independently, so either part can show while the other keeps its layout defaults.
	 */
	private void initView(OrderInfoEntity orderInfoEntity) {
		OrderEntity order = orderInfoEntity.getOrder();
		if (order != null) {
			// Pay status 1 means paid: both pay areas hide and no timer starts. Any other value
			// shows them and starts the countdown from the order's creation time.
			if (orderInfoEntity.getOrder().getPayStatus() == 1) {
				//1已支付
				layoutBottonPay.setVisibility(View.GONE);
				layoutPay1.setVisibility(View.GONE);
			} else {
				layoutBottonPay.setVisibility(View.VISIBLE);
				layoutPay1.setVisibility(View.VISIBLE);
				downTimer(order.getCreateTime());

			}
			tvPayOrderdataId.setText("订单编号：" + order.getOrderSn());
			tvPayOrderdataIdcard.setText("身份证号：" + order.getPatientCard());
			tvPayOrderdataName.setText("患者姓名：" + order.getPatientName());
			// payCost is kept for the pay button, which hands it on to the payment screen.
			payCost = order.getPayCost();
			btnPayPrice.setText("合计：￥" + order.getPayCost() + "元");
			tvCasebookSize.setText("" + order.getCount());
			tv_wt.setText(order.getPatientDesc());
		}

		DoctorInfoEntity doctor = orderInfoEntity.getFirstDoctor();
		if (doctor != null) {
			if (!TextUtils.isEmpty(doctor.getDoctorName())) {
				tvDoctorName.setText(doctor.getDoctorName());
			}
			// Each doctor text line is set only when both of its parts are non-empty; otherwise
			// the view keeps its layout text.
			if (!TextUtils.isEmpty(doctor.getDoctorTitle()) && !TextUtils.isEmpty(doctor.getDoctorTeacherTitle())) {
				tvDoctorText1.setText(doctor.getDoctorTitle() + "  " + doctor.getDoctorTeacherTitle());
			}
			if (!TextUtils.isEmpty(doctor.getDoctorHospital()) && !TextUtils.isEmpty(doctor.getDoctorDepartment())) {
				tvDoctorText2.setText(doctor.getDoctorHospital() + "  " + doctor.getDoctorDepartment());
			}
			// Glide shows img_bg if the photo fails to load.
			Glide.with(this).load(doctor.getDoctorPhoto()).error(R.mipmap.img_bg).into(imgDoctorHead);
			// The selection and next arrows are hidden, so the doctor row is display-only here.
			imgDoctorSelect.setVisibility(View.GONE);
			imgDoctorNext.setVisibility(View.GONE);
		}
		initRcv(orderInfoEntity);
	}


	private void initRcv(OrderInfoEntity orderInfoEntity) {

		// The refund text appears only when the remind status is 2 and the order status is not 5.
		// Nothing in this method hides it again.
		if (orderInfoEntity.getOrder() != null && orderInfoEntity.getOrder().getOrderRemindStatus() == 2 && orderInfoEntity.getOrder().getOrderStatus() != 5) {
			tvRight.setVisibility(View.VISIBLE);
		}
		List<DoctorInfoEntity> data = orderInfoEntity.getSecondDoctor();
		// The count comes from the second-doctor list's size; for example, 3 doctors yields 以下3位.
		tvDoctorSize.setText("二诊医生为以下" + data.size() + "位医生中的一位（这取决于哪位医生先接单）：");
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rcvPay.setLayoutManager(layoutManager);
		DoctorRcvAdapter rcvAdapter = new DoctorRcvAdapter(this, null, 3, data);
		rcvPay.setAdapter(rcvAdapter);
	}


	/**
	 * time is the order's creation time in milliseconds, compared against TimeUtils.getTime().
	 * Values under 1000 count as unset, and no timer starts.
	 */
	private void downTimer(long time) {
		if (time < 1000) {
			return;
		}
		// expire is the time already elapsed since creation. Past 259,200,000 ms (72 hours) no
		// timer starts. Example: an order made 2 hours ago has expire 7,200,000, and the timer
		// runs for 252,000,000 ms.
		long expire = TimeUtils.getTime() - time;
		//72小时过期
		if (expire > 3 * 24 * 60 * 60 * 1000) return;
		// The timer ticks once a minute, so only hours and minutes are displayed; seconds are
		// computed but left out of the text.
		timer = new CountDownTimer(3 * 24 * 60 * 60 * 1000 - expire, 60 * 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				Integer hou = 0;
				Integer min = 0;
				// Example: 252,000,000 ms left is 252,000 s, which is 4,200 min, which shows as 70
				// hours 0 minutes. Under 60 s, both hours and minutes stay 0.
				Integer sec = (int) (millisUntilFinished / 1000);
				if (sec >= 60) {
					min = sec / 60;
					sec = sec % 60;

					if (min >= 60) {
						hou = min / 60;
						min = min % 60;
					}
				}
				// The null check covers a tick that arrives after the view field is no longer set.
				if (tvTime != null) tvTime.setText("支付剩余时间：" + hou + "小时" + min + "分");
			}

			@Override
			public void onFinish() {
				// When the deadline passes, the screen closes.
				finish();
			}
		}.start();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops further ticks. The onFinish call that follows then runs the same
		// finish() the deadline would.
		if (timer != null) {
			timer.cancel();
			timer.onFinish();
			timer = null;

		}
	}


	/**
	 * SingleClick guards the handler, and OnClick routes the four listed ids here. The switch
	 * picks the action by id, and an id with no matching case falls to default and does nothing.
	 */
	@SingleClick
	@OnClick({R.id.base_title_back, R.id.tv_right, R.id.tv_xieyi, R.id.btn_pay_next})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_back:
				finish();
				break;
			case R.id.tv_xieyi:
				Bundle bundle1 = new Bundle();
				// Type 2 is passed to WebActivity under bundle_TYPE for the agreement page.
				bundle1.putInt("bundle_TYPE", 2);
				startActivity(WebActivity.class, bundle1);
				break;
			case R.id.btn_pay_next:
				Bundle bundle_activity = new Bundle();
				// The payment screen receives the order id and the stored payCost. This screen
				// then finishes, so backing out of payment does not return here.
				bundle_activity.putString("bundle_orderid", orderId);
				bundle_activity.putDouble("bundle_DATA", payCost);
				startActivity(WeiXinPayActivity.class, bundle_activity);
				finish();
				break;
			case R.id.tv_right:
				// The result of the refund request comes back through onOrderRefundSuccess.
				mPresenter.orderRefund(orderId);
				break;
			default:
				break;
		}
	}

	@Override
	public void OrderInfoEntity(OrderInfoEntity orderInfoEntity) {
		// A null order from the presenter leaves the screen unchanged.
		if (orderInfoEntity != null) initView(orderInfoEntity);
	}

	@Override
	public void onOrderRefundSuccess() {
		ToastUtils.showToast("退款成功");
		// Hiding the refund text after success prevents a second refund request from this screen.
		tvRight.setVisibility(View.GONE);
	}
}
