/*
 * Declares a Model whose requests take plain arguments (a version, a price, a session id or an
 * InformBean) plus an rx Subscriber rather than a map. Apart from one session info callback, the
 * View exposes list and screen controls such as scrolling to an index, toasts, refresh completion,
 * finishing and whole-adapter notification.
 */
package com.talvono.fuyu_patient.ui.activity.contract;

import com.talvono.fuyu_patient.bean.InformBean;
import com.talvono.fuyu_patient.bean.SessionInfoEntity;
import com.talvono.fuyu_patient.common.interfaces.IModel;
import com.talvono.fuyu_patient.common.interfaces.IView;

import java.util.List;

import rx.Subscriber;

public interface ChatContract {
    interface Model extends IModel {
        /**
         * Takes only a version string and an rx Subscriber, with no session id, unlike
         * getSessionInfo below.
         */
        void getChatListFirstTime(String version, Subscriber subscriber);

        void initDetailInfoData(String price, String version, Subscriber subscriber);

        void inform(InformBean bean, Subscriber subscriber);

        void getSessionInfo(String sessionId, Subscriber subscriber);
    }

    interface View extends IView {
        void onGetSessionInfoSuccess(SessionInfoEntity bean);

        void notifyAnswer(boolean b, List<String> data);

        void scrollToPosition(int index);

        void showToast(String msg);

        void refreshComplete();

        void onFinsh();

        void notifyAdapterAll(int size);
    }
}
