/*
 * Declares a Model with two requests, deleteCaseBookImg and getSecondDoctorIdea. Each takes a
 * string map and an rx Subscriber and returns nothing. The View has one success callback per
 * request, each taking the matching entity.
 */
package com.talvono.fuyu_patient.ui.activity.contract;

import com.talvono.fuyu_patient.bean.CaseBookImgEntity;
import com.talvono.fuyu_patient.bean.SecondDoctorIdeaEntity;
import com.talvono.fuyu_patient.common.interfaces.IModel;
import com.talvono.fuyu_patient.common.interfaces.IView;

import java.util.Map;

import rx.Subscriber;

public interface BigPhotoContract {
    interface Model extends IModel {
        void deleteCaseBookImg(Map<String, String> map, Subscriber subscriber);

        void getSecondDoctorIdea(Map<String, String> map, Subscriber subscriber);
    }

    interface View extends IView {
        void onDeleteSuccess(CaseBookImgEntity bean);

        void getSecondDoctorSuccess(SecondDoctorIdeaEntity bean);
    }
}
