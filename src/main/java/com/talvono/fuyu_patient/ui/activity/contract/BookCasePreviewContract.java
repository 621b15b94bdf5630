/*
 * Declares a Model with three requests that each take a string map and an rx Subscriber and return
 * nothing. The View has a success callback for each: a list of CaseBookImgEntity, the deleted
 * CaseBookImgEntity, and a SecondDoctorIdeaEntity.
 */
package com.talvono.fuyu_patient.ui.activity.contract;

import com.talvono.fuyu_patient.bean.CaseBookImgEntity;
import com.talvono.fuyu_patient.bean.SecondDoctorIdeaEntity;
import com.talvono.fuyu_patient.common.interfaces.IModel;
import com.talvono.fuyu_patient.common.interfaces.IView;

import java.util.List;
import java.util.Map;

import rx.Subscriber;

public interface BookCasePreviewContract {
    interface Model extends IModel {
        void getCasebookImgList(Map<String, String> map, Subscriber subscriber);

        void deleteCaseBookImg(Map<String, String> map, Subscriber subscriber);

        void getSecondDoctorIdea(Map<String, String> map, Subscriber subscriber);

    }

    interface View extends IView {
        void getCaseBookImgListSuccess(List<CaseBookImgEntity> list);

        void onDeleteSuccess(CaseBookImgEntity bean);

        void onGetSecondDoctorIdeaSuccess(SecondDoctorIdeaEntity bean);
    }
}
