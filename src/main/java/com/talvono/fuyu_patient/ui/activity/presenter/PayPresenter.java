/*
 * Fetches one order's details and requests a refund for it. Both methods wrap the order id in a
 * one-entry map under "orderId". They call showLoading before the request and dismissLoading on
 * success, then report to the view only while it is attached. Failures go to the base class's
 * onFail or onNetError.
 */
package com.talvono.fuyu_patient.ui.activity.presenter;

import com.talvono.fuyu_patient.bean.OrderInfoEntity;
import com.talvono.fuyu_patient.ui.activity.contract.PayContract;
import com.talvono.fuyu_patient.ui.activity.model.PayModel;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber;

import java.util.HashMap;
import java.util.Map;

//支付
public class PayPresenter extends BasePresenter<PayContract.view, PayContract.Model> {
    @Override
    protected PayContract.Model createModule() {
        return new PayModel();
    }


    /**
     * The returned OrderInfoEntity is passed unchanged to the view method OrderInfoEntity.
     */
    public void getOrderInfo(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);

        showLoading();
        mModel.getOrderInfo(map, new BaseSubscriber<OrderInfoEntity>() {
                    @Override
                    public void onSuccess(OrderInfoEntity result) {
                        dismissLoading();
                        if (isViewAttach()) {
                            getView().OrderInfoEntity(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, int code, String msg) {
                        onFail(e, code, msg);
                    }

                    @Override
                    public void onError() {
                        onNetError();
                    }
                }
        );
    }

    //退单
    public void orderRefund(String orderId) {
        // The refund response body is ignored; onOrderRefundSuccess gets no data, so the view has
        // to fetch the order again to see its new state.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);

        showLoading();
        mModel.orderRefund(map, new BaseSubscriber() {
                    @Override
                    public void onSuccess(Object result) {
                        dismissLoading();
                        if (isViewAttach()) {
                            getView().onOrderRefundSuccess();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, int code, String msg) {
                        onFail(e, code, msg);
                    }

                    @Override
                    public void onError() {
                        onNetError();
                    }
                }
        );
    }

}
