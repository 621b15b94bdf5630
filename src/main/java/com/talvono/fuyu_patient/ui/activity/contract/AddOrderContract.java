/*
 * Pairs a Model that sends an order from string key-value pairs and an rx Subscriber, instead of
 * returning a value, with a View callback that takes a string on success.
 */
package com.talvono.fuyu_patient.ui.activity.contract;

import com.talvono.fuyu_patient.common.interfaces.IModel;
import com.talvono.fuyu_patient.common.interfaces.IView;

import java.util.Map;

import rx.Subscriber;

public interface AddOrderContract {
    interface Model extends IModel{
        void addOrder(Map<String, String> map, Subscriber subscriber);

    }
    interface View extends IView {
        void onSuccess(String w);
    }
}
