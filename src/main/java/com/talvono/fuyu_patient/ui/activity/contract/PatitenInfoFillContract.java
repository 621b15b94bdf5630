/*
 * Declares a Model with five requests, each through an rx Subscriber. It loads patient info by id,
 * uploads a list of multipart parts, creates patient info from a PatientInfoAllEntity, calls
 * getIdCard with a string map and deletes an image by id. The View has success callbacks for the
 * load, create, getIdCard and delete requests. It also has backPath, which takes a string, a list
 * of ImgEntity and an id.
 */
package com.talvono.fuyu_patient.ui.activity.contract;

import com.talvono.fuyu_patient.bean.IdcardEntity;
import com.talvono.fuyu_patient.bean.ImgEntity;
import com.talvono.fuyu_patient.bean.PatientInfoAllEntity;
import com.talvono.fuyu_patient.common.interfaces.IModel;
import com.talvono.fuyu_patient.common.interfaces.IView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Subscriber;

public interface PatitenInfoFillContract {
    interface Model extends IModel {
        void getPatientInfo(String patientId, Subscriber subscriber);

        void upImg(List<MultipartBody.Part> parts, Subscriber subscriber);

        void createPatientInfo(PatientInfoAllEntity entity, Subscriber subscriber);

        void getIdCard(Map<String, String> map, Subscriber subscriber);

        void deleteImg(String id, Subscriber subscriber);
    }

    interface View extends IView {
        void backPath(String f, List<ImgEntity> path, String id);

        void getPatientInfoAllSuccess(PatientInfoAllEntity bean);

        void createPatientInfoSuccess();

        void onGetIdCardSuccess(IdcardEntity bean);

        void DeleteImgSuccess(String id);
    }
}
