/*
 * Declares a Model that lists second doctors for a case book and updates the second doctor, both
 * from string maps through an rx Subscriber. The View takes the list of DoctorInfoEntity and a
 * no-data update success.
 */
package com.talvono.fuyu_patient.ui.activity.contract;

import com.talvono.fuyu_patient.bean.DoctorInfoEntity;
import com.talvono.fuyu_patient.common.interfaces.IModel;
import com.talvono.fuyu_patient.common.interfaces.IView;

import java.util.List;
import java.util.Map;

import rx.Subscriber;

public interface SelectDoctorContract {
    interface Model extends IModel{
        void getCaseBookSecondDoctor(Map<String, String> map, Subscriber subscriber);
        void updateSecondDoctor(Map<String, String> map, Subscriber subscriber);
    }

    interface View extends IView{
        void onGetCaseBookSecondDoctorSuccess(List<DoctorInfoEntity> docList);

        void onUpdateSecondDoctorSuccess();
    }
}
