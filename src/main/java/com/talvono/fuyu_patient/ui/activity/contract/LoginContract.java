/*
 * Declares a Model with three requests, each reporting through an rx Subscriber: getCode and login
 * take string maps, and oneLogin takes a OneLoginBean. The View has argument-free callbacks for
 * login success and for a failed code request.
 */
package com.talvono.fuyu_patient.ui.activity.contract;

import com.talvono.fuyu_patient.bean.OneLoginBean;
import com.talvono.fuyu_patient.common.interfaces.IModel;
import com.talvono.fuyu_patient.common.interfaces.IView;

import java.util.Map;

import rx.Subscriber;

public interface LoginContract {
    interface Model extends IModel {
        void getCode(Map<String, String> map, Subscriber subscriber);

        void login(Map<String, String> map, Subscriber subscriber);

        void oneLogin(OneLoginBean bean, Subscriber subscriber);
    }

    interface View extends IView {
        void onLoginSuccess();
        void onGetCodeFailed();
    }

}
