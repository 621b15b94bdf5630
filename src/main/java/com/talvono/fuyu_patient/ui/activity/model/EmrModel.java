/*
 * Reads and writes patient archives through mApi. getPatientArchives takes an id and
 * addPatientArchives takes a PatientArchivesEntity, and both subscribe the caller's subscriber
 * after RxUtil.applySchedulers().
 */
package com.talvono.fuyu_patient.ui.activity.model;

import com.talvono.fuyu_patient.bean.PatientArchivesEntity;
import com.talvono.fuyu_patient.ui.activity.contract.EmrContract;
import com.talvono.fuyu_patient.ui.base.BaseModel;
import com.talvono.fuyu_patient.ui.rx.RxUtil;

import rx.Subscriber;

public class EmrModel extends BaseModel implements EmrContract.Model {
    @Override
    public void getPatientArchives(String id, Subscriber subscriber) {
        addSubscribe(mApi
                .getPatientArchives(id)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void addPatientArchives(PatientArchivesEntity patientArchivesEntity, Subscriber subscriber) {
        // Unlike getPatientArchives, this chain skips RxUtil.handleResult(), so the subscriber
        // receives whatever mApi.addPatientArchives emits after applySchedulers only.
        addSubscribe(mApi
                .addPatientArchives(patientArchivesEntity)
                .compose(RxUtil.applySchedulers())
                .subscribe(subscriber));
    }
}
