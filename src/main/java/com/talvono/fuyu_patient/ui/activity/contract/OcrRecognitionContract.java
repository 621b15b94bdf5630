/*
 * Declares a Model of six requests, each reporting through an rx Subscriber. They upload one
 * multipart part, call getIdCard with a string map, post an IdcardEntity, fetch patient real info
 * by id, and add web therapy and arrange records from string maps. The View has success callbacks
 * for only the first four, and addWebTherapy and addArrange have no callback here.
 */
package com.talvono.fuyu_patient.ui.activity.contract;

import com.talvono.fuyu_patient.bean.IdcardEntity;
import com.talvono.fuyu_patient.bean.ImgEntity;
import com.talvono.fuyu_patient.common.interfaces.IModel;
import com.talvono.fuyu_patient.common.interfaces.IView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Subscriber;

public interface OcrRecognitionContract {
    interface Model extends IModel {
        void upLoadImg(MultipartBody.Part part, Subscriber subscriber);

        void getIdCard(Map<String, String> map, Subscriber subscriber);

        void postPatientRealInfo(IdcardEntity bean, Subscriber subscriber);

        void getPatientRealInfo(String id, Subscriber subscriber);

        void addWebTherapy(Map<String, String> p, Subscriber subscriber);

        void addArrange(Map<String, String> p, Subscriber subscriber);
    }

    interface View extends IView {
        void onUpLoadImgSuccess(List<ImgEntity> data);

        void onGetIdCardSuccess(IdcardEntity bean);

        /**
         * Receives a string id rather than the posted IdcardEntity.
         */
        void onPostPatientRealInfoSuccess(String id);

        void onGettPatientRealInfoSuccess(IdcardEntity bean);
    }
}
