/*
 * Declares a Model that uploads a single multipart part and adds feedback from a string map, each
 * through an rx Subscriber. The View has a callback for each outcome, and the upload callback
 * takes an int position alongside the result string.
 */
package com.talvono.fuyu_patient.ui.activity.contract;

import com.talvono.fuyu_patient.common.interfaces.IModel;
import com.talvono.fuyu_patient.common.interfaces.IView;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Subscriber;

public interface FeedBackContract {
    interface Model extends IModel {

        void upLoadImg(MultipartBody.Part part, Subscriber subscriber);

        void addFeedBack(Map<String, String> map, Subscriber subscriber);
    }

    interface View extends IView {

        void onUpLoadImgSuccess(int postion, String result);

        void onAddFeedBackSuccess();
    }
}
