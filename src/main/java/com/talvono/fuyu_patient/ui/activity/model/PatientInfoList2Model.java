/*
 * Lists patients and deletes one by id through mApi. Both chains compose RxUtil.applySchedulers()
 * and RxUtil.handleResult(), subscribe the caller's subscriber and register the Subscription with
 * addSubscribe.
 */
package com.talvono.fuyu_patient.ui.activity.model;

import com.talvono.fuyu_patient.ui.activity.contract.PatientInfoList2Contract;
import com.talvono.fuyu_patient.ui.base.BaseModel;
import com.talvono.fuyu_patient.ui.rx.RxUtil;

import rx.Subscriber;

public class PatientInfoList2Model extends BaseModel implements PatientInfoList2Contract.Model {
    @Override
    public void getPatientInfoList(Subscriber subscriber) {
        // getPatientInfoList takes no request arguments and calls mApi.getPatientList.
        addSubscribe(mApi.getPatientList()
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void deletePatient(String id, Subscriber subscriber) {
        addSubscribe(mApi.deletePatient(id)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }
}
