/*
 * Declares a Model that gets order info and requests an order refund, each from a string map
 * through an rx Subscriber. The View interface, named in lowercase, has callbacks that take an
 * OrderInfoEntity and signal refund success.
 */
package com.talvono.fuyu_patient.ui.activity.contract;

import com.talvono.fuyu_patient.bean.OrderInfoEntity;
import com.talvono.fuyu_patient.common.interfaces.IModel;
import com.talvono.fuyu_patient.common.interfaces.IView;

import java.util.Map;

import rx.Subscriber;

public interface PayContract {
    interface Model extends IModel {
        void getOrderInfo(Map<String, String> map, Subscriber subscriber);

        void orderRefund(Map<String, String> map, Subscriber subscriber);
    }

    interface view extends IView {
        void OrderInfoEntity(OrderInfoEntity entity);

        void onOrderRefundSuccess();
    }
}
