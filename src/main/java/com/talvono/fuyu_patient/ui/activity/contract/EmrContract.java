/*
 * Declares a Model that reads patient archives by a string id and writes them as a whole
 * PatientArchivesEntity, both through an rx Subscriber. The View has one success callback per
 * call, and the add callback carries no data.
 */
package com.talvono.fuyu_patient.ui.activity.contract;

import com.talvono.fuyu_patient.bean.PatientArchivesEntity;
import com.talvono.fuyu_patient.common.interfaces.IModel;
import com.talvono.fuyu_patient.common.interfaces.IView;

import rx.Subscriber;

public interface EmrContract {
    interface Model extends IModel {
        void getPatientArchives(String id, Subscriber subscriber);

        void addPatientArchives(PatientArchivesEntity bean, Subscriber subscriber);
    }

    interface View extends IView {
        void onAddPatientArchivesSuccess();

        void ongetPatientArchivesSuccess(PatientArchivesEntity bibQustionInfoEntity);
    }
}
