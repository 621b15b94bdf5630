/*
 * Hosts a two-mode order screen in which two header text tabs switch one ViewPager and its
 * MagicIndicator between five inquiry-order pages and five drug-purchase pages. Each init method
 * rebuilds the indicator labels, creates that mode's MyFragmentAdapter the first time, and then
 * sets it on the shared pager. The public methods each take a TherapyEntity. They either open a
 * details web page, chat, or doctor page, or post a cancel request. They use no fields of the
 * fragment beyond getActivity.
 */
package com.talvono.fuyu_patient.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.IndicatorEntity;
import com.talvono.fuyu_patient.bean.TherapyEntity;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.activity.ChatActivity;
import com.talvono.fuyu_patient.ui.activity.WebWenZhenCommonActivity;
import com.talvono.fuyu_patient.ui.adapter.MyFragmentAdapter;
import com.talvono.fuyu_patient.ui.base.BaseMvpFragment;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.dialogs.SettingDialog;
import com.talvono.fuyu_patient.utils.IndicatorUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;
import com.talvono.fuyu_patient.widget.indicator.MagicIndicator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderFragment extends BaseMvpFragment {

    @BindView(R.id.tv_inquiry)
    TextView tvInquiry;
    @BindView(R.id.tv_buy)
    TextView tvBuy;

    @BindView(R.id.message_magic_indicator)
    MagicIndicator messageMagicIndicator;
    @BindView(R.id.vp_message_data)
    ViewPager vpMessageData;
    /**
     * Each adapter is created at most once per fragment instance, so switching modes back and
     * forth reuses the same five child fragments instead of building new ones.
     */
    private MyFragmentAdapter nquirypagerAdapter;
    private MyFragmentAdapter BuyPagerAdapter;


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initData() {
        // The inquiry mode is set up as the initial state when the view is first initialized.
        initIndicatorInquiry();
    }

    private void initIndicatorInquiry() {
        List<IndicatorEntity> lists = new ArrayList<>();
        String[] arrStr = {"全部", "待问诊", "进行中", "已结束","客户服务"};
        for (int i = 0; i < arrStr.length; i++) {
            // Each indicator id is its index as a string, "0" through "4", paired with the
            // matching label.
            lists.add(new IndicatorEntity(i + "", arrStr[i], 0));
        }
         // The indicator is rebuilt against the pager on every call, so label order must match the
         // fragment order below: index 0 maps to fragment1, index 4 to fragment5.
         IndicatorUtils.getInstance(getActivity()).initIndicator(lists, messageMagicIndicator, vpMessageData);

        if (nquirypagerAdapter == null) {
            List<Fragment> list = new ArrayList<>();
            OrderInquiryFragment1 fragment1 = new OrderInquiryFragment1();
            OrderInquiryFragment2 fragment2 = new OrderInquiryFragment2();
            OrderInquiryFragment3 fragment3 = new OrderInquiryFragment3();
            OrderInquiryFragment4 fragment4= new OrderInquiryFragment4();
            OrderInquiryFragment5 fragment5= new OrderInquiryFragment5();
            list.add(fragment1);
            list.add(fragment2);
            list.add(fragment3);
            list.add(fragment4);
            list.add(fragment5);
            // The child fragment manager makes the pages belong to this fragment rather than to
            // the activity.
            nquirypagerAdapter = new MyFragmentAdapter(getChildFragmentManager(), list);
        }
        // setAdapter runs on every call, even when the adapter is cached, so each switch replaces
        // the pager's content with this mode's set.
        vpMessageData.setAdapter(nquirypagerAdapter);
    }

    private void initIndicatorBuy() {
        List<IndicatorEntity> lists = new ArrayList<>();
        String[] arrStr = {"全部", "待发货", "待收货", "已完成","售后"};
        for (int i = 0; i < arrStr.length; i++) {
            lists.add(new IndicatorEntity(i + "", arrStr[i], 0));
        }
         // Differs from the inquiry path only in calling initIndicatorOrange and in using the
         // drug-order labels and fragments.
         IndicatorUtils.getInstance(getActivity()).initIndicatorOrange(lists, messageMagicIndicator, vpMessageData);

        if (BuyPagerAdapter == null) {
            List<Fragment> list = new ArrayList<>();
            OrderDrugFragment1 fragment1 = new OrderDrugFragment1();
            OrderDrugFragment2 fragment2 = new OrderDrugFragment2();
            OrderDrugFragment3 fragment3 = new OrderDrugFragment3();
            OrderDrugFragment4 fragment4= new OrderDrugFragment4();
            OrderDrugFragment5 fragment5= new OrderDrugFragment5();
            list.add(fragment1);
            list.add(fragment2);
            list.add(fragment3);
            list.add(fragment4);
             list.add(fragment5);
            BuyPagerAdapter = new MyFragmentAdapter(getChildFragmentManager(), list);
        }
        vpMessageData.setAdapter(BuyPagerAdapter);
    }

    @OnClick({R.id.tv_inquiry, R.id.tv_buy})
    public void onClick(View view) {
        // Each branch gives the tapped tab its highlight color, sets the other tab to
        // color_131313, then switches modes. Tapping the already-active tab rebuilds the indicator
        // and resets the adapter again.
        switch (view.getId()) {
            case R.id.tv_inquiry:
                // Resources.getColor with a Theme argument exists only from API 23.
                tvInquiry.setTextColor(getActivity().getResources().getColor(R.color.color_0068ff, getActivity().getTheme()));
                tvBuy.setTextColor(getActivity().getResources().getColor(R.color.color_131313, getActivity().getTheme()));
                initIndicatorInquiry();
                break;
            case R.id.tv_buy:
                tvInquiry.setTextColor(getActivity().getResources().getColor(R.color.color_131313, getActivity().getTheme()));
                tvBuy.setTextColor(getActivity().getResources().getColor(R.color.color_ff5204, getActivity().getTheme()));
                initIndicatorBuy();
                break;
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    public void goOrderDetails(TherapyEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_title", "订单详情");
        // The page address is a fixed base with the entity's order id appended as the orderId
        // query value, passed along with a title through the "bundle_activity" Bundle.
        bundle.putString("bundle_DATA", "https://patient-api.medapp.example:8001/h5/#/therapy-order-details?orderId=" + entity.getOrderId());
        Intent intent = new Intent(getActivity(), WebWenZhenCommonActivity.class);
        intent.putExtra("bundle_activity", bundle);
        startActivity(intent);
    }

    public void cancelOrder(TherapyEntity entity) {
        // The cancel request is sent only when the dialog callback passes true; false closes
        // without any network call.
        SettingDialog dialog = new SettingDialog(getActivity(), flag -> {
            if (flag) {
                QueryHelper.getInstance().postOrderCancel(entity.getOrderId()).enqueue(new Callback<BaseResultEntity<String>>() {
                    @Override
                    public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                        // Only a 200 code gives feedback; a null body or another code ends
                        // silently.
                        if (response.body() != null && response.body().getCode() == 200) {
                            ToastUtils.showToast("订单取消成功");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<String>> call, Throwable e) {
                        ToastUtils.showToast("网络异常,请稍后重试");
                    }
                });
            }
        });
        // setContext and setRightBtn are called after show(), on the dialog that is already
        // displayed.
        dialog.show();
        dialog.setContext("是否确认删除？");
         dialog.setRightBtn("确定删除？");
    }

    public void goChat(TherapyEntity entity) {
        Bundle bundle = new Bundle();
        // The chat screen receives only the session id, under "bundle_id".
        bundle.putString("bundle_id", entity.getSessionId());
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("bundle_activity", bundle);
        startActivity(intent);
    }

    public void goSelectTime(TherapyEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_title", "医生主页");
        // Unlike goOrderDetails, this also passes bundle_TYPE 1 to the web activity, and the page
        // address ends with the doctor id instead of the order id.
        bundle.putInt("bundle_TYPE", 1);
        bundle.putString("bundle_DATA", "https://patient-api.medapp.example:8001/h5/#/home-doctor?doctorId=" + entity.getDoctorId());
        Intent intent = new Intent(getActivity(), WebWenZhenCommonActivity.class);
        intent.putExtra("bundle_activity", bundle);
        startActivity(intent);
    }

    public void refund(TherapyEntity entity) {
        // Posts the same postOrderCancel request as cancelOrder, but immediately and with no
        // confirmation dialog.
        QueryHelper.getInstance().postOrderCancel(entity.getOrderId()).enqueue(new Callback<BaseResultEntity<String>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                if (response.body() != null&&response.body().getCode()==200) {
                    ToastUtils.showToast("退款申请成功");
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<String>> call, Throwable e) {
                ToastUtils.showToast("网络异常,请稍后重试");
            }
        });
    }
}
