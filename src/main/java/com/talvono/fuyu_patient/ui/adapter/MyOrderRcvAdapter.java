/*
 * Renders each order as one RecyclerView row holding a vertical progress timeline, and passes taps
 * on its steps to a host-supplied onMyOrderCallBack. The steps are drawn top to bottom: payment,
 * casebook update, doctor arrangement, doctor selection, second-doctor review, second-doctor
 * opinion, then report. The IS_NEXT flag carries whether the previous step counts as done into the
 * next step. The arrangement, review, opinion and report steps are drawn done (blue text, ok icon,
 * solid line) only when the flag is true and their own timestamp is set; otherwise they turn grey
 * and clear the flag. When the order status is 5 or 6, the last completed step shows the second
 * doctor's name and the flag is cleared, so the steps after it render grey.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.OrderStatusEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.util.List;

public class MyOrderRcvAdapter extends BaseQuickAdapter<OrderStatusEntity, BaseViewHolder> {

    /**
     * Used only to resolve color resources inside convert.
     */
    private Context context;
    /**
     * May be null; every listener checks it before calling, so taps are ignored when it is.
     */
    onMyOrderCallBack mCallBack;
    // 上一步是否已完成
    private boolean IS_NEXT = false;

    /**
     * layout_rcv_myorder is inflated for every row, and data becomes the adapter's backing list.
     */
    public MyOrderRcvAdapter(Context context, onMyOrderCallBack mCallBack, List<OrderStatusEntity> data) {
        super(R.layout.layout_rcv_myorder, data);
        this.context = context;
        this.mCallBack = mCallBack;
    }

    /**
     * BaseQuickAdapter calls this each time a row is bound, including for recycled views, so every
     * branch below must set each view it touches or the previous order's text, icons or listeners
     * would stay visible.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderStatusEntity item) {
        helper.setText(R.id.tv_patient_name, item.getPatientName());
        helper.setText(R.id.tv_patient_text1, item.getPatientSex() + "   " + item.getPatientAge() + "岁");

        // The prescription block is shown only when the order has a prescription id, but its
        // listener below is attached either way.
        if (!TextUtils.isEmpty(item.getPrescriptionId())) {
            helper.setVisible(R.id.layout_chufang, true);
        } else {
            helper.setVisible(R.id.layout_chufang, false);
        }

        helper.setOnClickListener(R.id.layout_chufang, new ChuFangClickListener(item));
        // Tapping the row title calls the same goPay target as the payment button, with the order
        // id.
        helper.setOnClickListener(R.id.layout_item_title, new TitleClickListener(item));


        // 病历
        helper.setOnClickListener(R.id.tv_order_next1, new BingLiClickListener(item));
        helper.setText(R.id.tv_order1_str2, item.getCaseBookAddTime());


        // 建议书
        helper.setOnClickListener(R.id.tv_order_next2, new JianYiShuClickListener(item));
        helper.setText(R.id.tv_order2_str2, item.getSecondIdeaTime());

        // 订单支付
        // 待付款  "未付款" 黄色文本
        // 已付款  "已付款" 蓝色文本
        helper.setText(R.id.tv_order3_str1, "￥" + item.getPayCost());
        // Payment is the first gate. A non-empty payTime marks the order paid and sets IS_NEXT
        // true, and an empty one sets it false. Both branches assign the flag, so a value left
        // from the previously bound row is never read.
        if (!TextUtils.isEmpty(item.getPayTime())) {
            helper.setText(R.id.tv_order3_str2, item.getPayTime());
            helper.setText(R.id.tv_order_next3, "已付款");
            helper.setTextColor(R.id.tv_order_next3, context.getResources().getColor(R.color.blue));
            helper.setImageResource(R.id.img_order_3, R.mipmap.ok);
            helper.setImageResource(R.id.img_line3, R.mipmap.wode_line1);

            // The paid and unpaid listeners both call goPay with the order id.
            helper.setOnClickListener(R.id.tv_order_next3, new PaidPayClickListener(item));
            IS_NEXT = true;

        } else {
            helper.setText(R.id.tv_order3_str1, "￥" + item.getPayCost());
            helper.setText(R.id.tv_order3_str2, "");
            helper.setText(R.id.tv_order_next3, "未付款");
            helper.setImageResource(R.id.img_line3, R.mipmap.wode_line2);
            helper.setImageResource(R.id.img_order_3, R.mipmap.circle_yellow);
            helper.setTextColor(R.id.tv_order_next3, context.getResources().getColor(R.color.orange));

            helper.setOnClickListener(R.id.tv_order_next3, new UnpaidPayClickListener(item));
            IS_NEXT = false;
        }

        // 更新病历   支付之后
        // 待修改   黄色文本
        // 已更新   蓝色文本
        helper.setOnClickListener(R.id.tv_order_next3_1, null);
        // The listener and this text are reset first because only the pending branch sets them,
        // and a recycled row may still hold another order's.
        helper.setText(R.id.tv_order3_1_str1, "");
        // The update step is pending only when the order is paid and caseBookStatus is exactly
        // "3". Otherwise it is shown done if updateCasebookTime is set and hidden if not. Example:
        // a paid order with status "2" and no update time hides this row and leaves the flag true.
        if (!IS_NEXT || TextUtils.isEmpty(item.getCaseBookStatus()) || !item.getCaseBookStatus().equals("3")) {
            if (!TextUtils.isEmpty(item.getUpdateCasebookTime())) {
                helper.setVisible(R.id.layout_item3, true);
                helper.setVisible(R.id.img_line3_1, true);
                helper.setText(R.id.tv_order3_1_str2, item.getUpdateCasebookTime());
                helper.setTextColor(R.id.tv_order_next3_1, context.getResources().getColor(R.color.blue));
                helper.setImageResource(R.id.img_order_3_1, R.mipmap.ok);
                helper.setImageResource(R.id.img_line3_1, R.mipmap.wode_line1);
            } else {
                helper.setVisible(R.id.layout_item3, false);
                helper.setVisible(R.id.img_line3_1, false);
            }
            // The flag becomes true here even when payment left it false, so the arrangement step
            // then depends only on firstDoctorCheckTime.
            IS_NEXT = true;
        } else {
            helper.setVisible(R.id.layout_item3, true);
            helper.setVisible(R.id.img_line3_1, true);
            helper.setText(R.id.tv_order3_1_str2, "");
            helper.setImageResource(R.id.img_line3_1, R.mipmap.wode_line2);
            helper.setImageResource(R.id.img_order_3_1, R.mipmap.circle_yellow);
            helper.setTextColor(R.id.tv_order_next3_1, context.getResources().getColor(R.color.orange));

            helper.setOnClickListener(R.id.tv_order_next3_1, new UpCaseClickListener(item));
            // A pending update makes the arrangement, review, opinion and report steps render
            // grey.
            IS_NEXT = false;
            // For order status 5 or 6, the pending update row also shows the second doctor's name.
            if (item.getOrderStatus() == 5) {
                helper.setText(R.id.tv_order3_1_str1, item.getSecondDoctorName());
            }
            if (item.getOrderStatus() == 6) {
                helper.setText(R.id.tv_order3_1_str1, item.getSecondDoctorName());
            }
        }

        // 安排医师
        // 待安排   灰色文本
        // 已安排   蓝色文本 + 医师姓名
        if (IS_NEXT && !TextUtils.isEmpty(item.getFirstDoctorCheckTime())) {
            // Reached when the chain is still open and the first doctor has checked the case; the
            // first doctor's name and check time are shown.
            helper.setText(R.id.tv_order4_str1, item.getFirstDoctorName());
            helper.setText(R.id.tv_order4_str2, item.getFirstDoctorCheckTime());
            helper.setTextColor(R.id.tv_order_next4, context.getResources().getColor(R.color.blue));
            helper.setImageResource(R.id.img_order_4, R.mipmap.ok);
            helper.setImageResource(R.id.img_line4, R.mipmap.wode_line1);
            IS_NEXT = true;
        } else {
            // The grey state clears the name and time so a recycled row shows no stale doctor.
            helper.setText(R.id.tv_order4_str1, "");
            helper.setTextColor(R.id.tv_order_next4, context.getResources().getColor(R.color.color_666666));
            helper.setImageResource(R.id.img_order_4, R.mipmap.ok2);
            helper.setText(R.id.tv_order4_str2, "");
            helper.setImageResource(R.id.img_line4, R.mipmap.wode_line2);
            IS_NEXT = false;
        }

        // Status 5 or 6 (both checks do the same) ends the chain here: the name becomes the second
        // doctor's and the flag is cleared. Example: paid, caseBookStatus "2",
        // firstDoctorCheckTime set, status 5 gives a blue arrangement step with the second
        // doctor's name, while review, opinion and report stay grey.
        if (IS_NEXT && item.getOrderStatus() == 5) {
            helper.setText(R.id.tv_order4_str1, item.getSecondDoctorName());
            IS_NEXT = false;
        }
        if (IS_NEXT && item.getOrderStatus() == 6) {
            helper.setText(R.id.tv_order4_str1, item.getSecondDoctorName());
            IS_NEXT = false;
        }

        // 选择医师  安排之后
        // 待选择  黄色文本 + 选择
        // 已选择  蓝色文本
        // 退款中  显示该模块
        helper.setOnClickListener(R.id.tv_order_next5_1, null);
        // Reset because only the refunding branch writes this text and only the pending branch
        // sets a listener.
        helper.setText(R.id.tv_order5_1_str1, "");
        // orderRemindStatus 1 after an open chain shows a pending selection with a tap target. A
        // value of 2 shows a refunding row whatever the flag is. Any other value shows the row as
        // done if selectSecondDoctorTime is set and hides it if not.
        if (IS_NEXT && item.getOrderRemindStatus() == 1) {
            helper.setVisible(R.id.layout_item5, true);
            helper.setVisible(R.id.img_line5_1, true);
            helper.setText(R.id.tv_order5_1_str2, "");
            helper.setImageResource(R.id.img_line5_1, R.mipmap.wode_line2);
            helper.setImageResource(R.id.img_order_5_1, R.mipmap.circle_yellow);
            helper.setTextColor(R.id.tv_order_next5_1, context.getResources().getColor(R.color.orange));
            helper.setOnClickListener(R.id.tv_order_next5_1, new SelectDoctorClickListener(item));

            // A pending selection keeps the flag true, so review can still show done if its time
            // is set.
            IS_NEXT = true;
        } else if (item.getOrderRemindStatus() == 2) {
            helper.setVisible(R.id.layout_item5, true);
            helper.setVisible(R.id.img_line5_1, true);
            helper.setText(R.id.tv_order5_1_str1, "退款中");
            helper.setText(R.id.tv_order5_1_str2, "");
        } else {
            if (!TextUtils.isEmpty(item.getSelectSecondDoctorTime())) {
                helper.setVisible(R.id.layout_item5, true);
                helper.setVisible(R.id.img_line5_1, true);
                helper.setTextColor(R.id.tv_order_next5_1, context.getResources().getColor(R.color.blue));
                helper.setText(R.id.tv_order5_1_str2, item.getSelectSecondDoctorTime());
                helper.setImageResource(R.id.img_order_5_1, R.mipmap.ok);
                helper.setImageResource(R.id.img_line5_1, R.mipmap.wode_line1);
            } else {
                helper.setVisible(R.id.layout_item5, false);
                helper.setVisible(R.id.img_line5_1, false);
            }
        }

        // 第二医师审核
        // 待审核   灰色文本
        // 已审核   蓝色文本 + 医师姓名
        if (IS_NEXT && !TextUtils.isEmpty(item.getSecondDoctorSelectTime())) {
            // Done when the chain is open and secondDoctorSelectTime is set; shows the second
            // doctor's name and that time.
            helper.setText(R.id.tv_order5_str1, item.getSecondDoctorName());
            helper.setText(R.id.tv_order5_str2, item.getSecondDoctorSelectTime());
            helper.setTextColor(R.id.tv_order_next5, context.getResources().getColor(R.color.blue));
            helper.setImageResource(R.id.img_order_5, R.mipmap.ok);
            helper.setImageResource(R.id.img_line5, R.mipmap.wode_line1);

            IS_NEXT = true;
        } else {
            helper.setText(R.id.tv_order5_str1, "");
            helper.setTextColor(R.id.tv_order_next5, context.getResources().getColor(R.color.color_666666));
            helper.setImageResource(R.id.img_order_5, R.mipmap.ok2);
            helper.setImageResource(R.id.img_line5, R.mipmap.wode_line2);
            helper.setText(R.id.tv_order5_str2, "");

            IS_NEXT = false;
        }
        // Same stop rule for status 5 and 6 as after the arrangement step.
        if (IS_NEXT && item.getOrderStatus() == 5) {
            helper.setText(R.id.tv_order5_str1, item.getSecondDoctorName());
            IS_NEXT = false;
        }
        if (IS_NEXT && item.getOrderStatus() == 6) {
            helper.setText(R.id.tv_order5_str1, item.getSecondDoctorName());
            IS_NEXT = false;
        }


        // 第二医师意见
        // 待开具   灰色文本
        // 已开具   蓝色文本 + 医师姓名
        if (IS_NEXT && !TextUtils.isEmpty(item.getSecondDoctorIdeaTime())) {
            // Done when secondDoctorIdeaTime is set; the report step below tests the same
            // timestamp.
            helper.setText(R.id.tv_order6_str1, item.getSecondDoctorName());
            helper.setText(R.id.tv_order6_str2, item.getSecondDoctorIdeaTime());
            helper.setTextColor(R.id.tv_order_next6, context.getResources().getColor(R.color.blue));
            helper.setImageResource(R.id.img_order_6, R.mipmap.ok);
            helper.setImageResource(R.id.img_line6, R.mipmap.wode_line1);

            IS_NEXT = true;
        } else {
            helper.setText(R.id.tv_order6_str1, "");
            helper.setTextColor(R.id.tv_order_next6, context.getResources().getColor(R.color.color_666666));
            helper.setImageResource(R.id.img_order_6, R.mipmap.ok2);
            helper.setImageResource(R.id.img_line6, R.mipmap.wode_line2);
            helper.setText(R.id.tv_order6_str2, "");

            IS_NEXT = false;
        }
        // Same stop rule again, applied after the opinion step.
        if (IS_NEXT && item.getOrderStatus() == 5) {
            helper.setText(R.id.tv_order6_str1, item.getSecondDoctorName());
            IS_NEXT = false;
        }
        if (IS_NEXT && item.getOrderStatus() == 6) {
            helper.setText(R.id.tv_order6_str1, item.getSecondDoctorName());
            IS_NEXT = false;
        }

        // 报告
        // 未出具   灰色文本
        // 待查看   黄色文本 + 查看
        // 已读     蓝色文本 + 查看
        if (IS_NEXT && !TextUtils.isEmpty(item.getReportReadTime())) {
            // A read report, with reportReadTime set, shows the patient's name and the read time.
            helper.setTextColor(R.id.tv_order_next7, context.getResources().getColor(R.color.blue));
            helper.setImageResource(R.id.img_order_7, R.mipmap.ok);
            helper.setText(R.id.tv_order7_str2, item.getReportReadTime());
            helper.setText(R.id.tv_order7_str1, item.getPatientName());

            helper.setOnClickListener(R.id.tv_order_next7, new ReportClickListener(item));

        } else if (IS_NEXT && !TextUtils.isEmpty(item.getSecondDoctorIdeaTime())) {
            // The flag can only be true here if secondDoctorIdeaTime was already set, so this
            // branch means an opinion was issued but the report is unread. It is drawn yellow and
            // still opens the report.
            helper.setImageResource(R.id.img_order_7, R.mipmap.circle_yellow);
            helper.setText(R.id.tv_order7_str2, "");
            helper.setText(R.id.tv_order7_str1, "");
            helper.setTextColor(R.id.tv_order_next7, context.getResources().getColor(R.color.orange));

            helper.setOnClickListener(R.id.tv_order_next7, new ReportIdeaClickListener(item));
        } else {
            // The listener is removed in the grey state so a recycled row cannot open a report for
            // an order that has not reached this step.
            helper.setOnClickListener(R.id.tv_order_next7, null);
            helper.setImageResource(R.id.img_order_7, R.mipmap.ok2);
            helper.setTextColor(R.id.tv_order_next7, context.getResources().getColor(R.color.color_666666));
            helper.setText(R.id.tv_order7_str2, "");
            helper.setText(R.id.tv_order7_str1, "");
        }
        // After the report step, status 5 or 6 writes the second doctor's name into the opinion
        // step's text and clears the flag.
        if (IS_NEXT && item.getOrderStatus() == 5) {
            helper.setText(R.id.tv_order6_str1, item.getSecondDoctorName());
            IS_NEXT = false;
        }
        if (IS_NEXT && item.getOrderStatus() == 6) {
            helper.setText(R.id.tv_order6_str1, item.getSecondDoctorName());
            IS_NEXT = false;
        }

    }

    /**
     * Makes textView show msg as a toast when tapped.
     */
    private void tvClick(TextView textView, final String msg) {
        textView.setOnClickListener(new ToastClickListener(msg));
    }


    /**
     * Implemented by the host screen. The listeners below build every id argument as a String by
     * concatenation.
     */
    public interface onMyOrderCallBack {

        void goChuFang(String prescriptionId);   // 处方详情

        void goPay(String orderId);  //   订单支付

        void goBingLi(String orderId, String casebookId);  //  病历

        void goJianYiShu(String orderId, String casebookId);  //  我的建议书

        void goUpCase(String casebookId);  //  更新病历

        /**
         * The arguments are the casebook id then the order id, the reverse of goBingLi and
         * goJianYiShu.
         */
        void goSelectDoctor(String casebookId, String orderId);  //  选择医师

        void goBaoGao(String orderId);  //   报告

    }

    /**
     * Each listener keeps the entity of the row it was created for. convert creates new listeners
     * on every bind, so a recycled view does not keep an old row's entity.
     */
    class ChuFangClickListener implements View.OnClickListener {
        final OrderStatusEntity entity;

        ChuFangClickListener(OrderStatusEntity entity) {
            this.entity = entity;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            if (mCallBack != null) {
                // Concatenating with "" turns the id into a String, and a null reference becomes
                // the text "null".
                mCallBack.goChuFang(entity.getPrescriptionId() + "");
            }
        }
    }

    class TitleClickListener implements View.OnClickListener {
        final OrderStatusEntity entity;

        TitleClickListener(OrderStatusEntity entity) {
            this.entity = entity;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            if (mCallBack != null) {
                // The title uses the same goPay target as both payment buttons.
                mCallBack.goPay(entity.getOrderId() + "");
            }
        }
    }

    class BingLiClickListener implements View.OnClickListener {
        final OrderStatusEntity entity;

        BingLiClickListener(OrderStatusEntity entity) {
            this.entity = entity;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            if (mCallBack != null) {
                // Passes the order id first, then the casebook id.
                mCallBack.goBingLi(entity.getOrderId() + "", entity.getCaseBookId() + "");
            }
        }
    }

    class JianYiShuClickListener implements View.OnClickListener {
        final OrderStatusEntity entity;

        JianYiShuClickListener(OrderStatusEntity entity) {
            this.entity = entity;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            if (mCallBack != null) {
                mCallBack.goJianYiShu(entity.getOrderId() + "", entity.getCaseBookId() + "");
            }
        }
    }

    class PaidPayClickListener implements View.OnClickListener {
        final OrderStatusEntity entity;

        PaidPayClickListener(OrderStatusEntity entity) {
            this.entity = entity;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            if (mCallBack != null) {
                mCallBack.goPay(entity.getOrderId() + "");
            }
        }
    }

    class UnpaidPayClickListener implements View.OnClickListener {
        final OrderStatusEntity entity;

        UnpaidPayClickListener(OrderStatusEntity entity) {
            this.entity = entity;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            if (mCallBack != null) {
                mCallBack.goPay(entity.getOrderId() + "");
            }
        }
    }

    class UpCaseClickListener implements View.OnClickListener {
        final OrderStatusEntity entity;

        UpCaseClickListener(OrderStatusEntity entity) {
            this.entity = entity;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            if (mCallBack != null) {
                // Receives only the casebook id, not the order id.
                mCallBack.goUpCase(entity.getCaseBookId() + "");
            }
        }
    }

    class SelectDoctorClickListener implements View.OnClickListener {
        final OrderStatusEntity entity;

        SelectDoctorClickListener(OrderStatusEntity entity) {
            this.entity = entity;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            if (mCallBack != null) {
                // The casebook id comes first, matching the goSelectDoctor parameter order.
                mCallBack.goSelectDoctor(entity.getCaseBookId() + "", entity.getOrderId() + "");
            }
        }
    }

    class ReportClickListener implements View.OnClickListener {
        final OrderStatusEntity entity;

        ReportClickListener(OrderStatusEntity entity) {
            this.entity = entity;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            if (mCallBack != null) {
                // Read and unread reports both open through goBaoGao with the order id.
                mCallBack.goBaoGao(entity.getOrderId() + "");
            }
        }
    }

    class ReportIdeaClickListener implements View.OnClickListener {
        final OrderStatusEntity entity;

        ReportIdeaClickListener(OrderStatusEntity entity) {
            this.entity = entity;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            if (mCallBack != null) {
                mCallBack.goBaoGao(entity.getOrderId() + "");
            }
        }
    }

    /**
     * Used by tvClick; shows the same fixed text through ToastUtils on every tap.
     */
    class ToastClickListener implements View.OnClickListener {
        final String text;

        ToastClickListener(String text) {
            this.text = text;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            ToastUtils.showToast(text);
        }
    }

}
