/*
 * Declares a Model that loads home data with no arguments and sends a message card from a string
 * map, both via an rx Subscriber. The View takes the HomeDataEntity through one callback and a
 * session id through goChatActivity.
 */
package com.talvono.fuyu_patient.ui.activity.contract;

import com.talvono.fuyu_patient.bean.HomeDataEntity;
import com.talvono.fuyu_patient.common.interfaces.IModel;
import com.talvono.fuyu_patient.common.interfaces.IView;

import java.util.Map;

import rx.Subscriber;

public interface HomeFrgContract {
    interface Model extends IModel {
        void getHomeData(Subscriber subscriber);

        void sendMessageCard(Map<String, String> map, Subscriber subscriber);
    }

    interface View extends IView {
        void onGetHomeDataSuccess(HomeDataEntity bean);
        void goChatActivity(String sessionId);
    }
}
