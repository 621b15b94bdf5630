/*
 * Declares a Model that loads the patient list with no arguments and deletes a patient by string
 * id, both via an rx Subscriber. The View has a callback for each, and the delete callback carries
 * no data.
 */
package com.talvono.fuyu_patient.ui.activity.contract;

import com.talvono.fuyu_patient.bean.PatientEntity;
import com.talvono.fuyu_patient.common.interfaces.IModel;
import com.talvono.fuyu_patient.common.interfaces.IView;

import java.util.List;

import rx.Subscriber;

public interface PatientInfoList2Contract {
    interface Model extends IModel {
        void getPatientInfoList(Subscriber subscriber);

        void deletePatient(String id, Subscriber subscriber);
    }

    interface View extends IView {
        void getPatientInfoListSuccess(List<PatientEntity> list);

        void deletePatientSuccess();
    }
}
