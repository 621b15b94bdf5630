/*
 * Queries the second doctor for a case book and updates it. Both use caller-built maps sent to
 * mApi through the applySchedulers/handleResult chain, with each Subscription registered through
 * addSubscribe.
 */
package com.talvono.fuyu_patient.ui.activity.model;

import com.talvono.fuyu_patient.ui.activity.contract.SelectDoctorContract;
import com.talvono.fuyu_patient.ui.base.BaseModel;
import com.talvono.fuyu_patient.ui.rx.RxUtil;

import java.util.Map;

import rx.Subscriber;

public class SelectDoctorModel extends BaseModel implements SelectDoctorContract.Model {
    @Override
    public void getCaseBookSecondDoctor(Map map, Subscriber subscriber) {
        addSubscribe(mApi.getCaseBookSecondDoctor(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void updateSecondDoctor(Map map, Subscriber subscriber) {
        // updateSecondDoctor delegates to mApi.updateSecondDcotor with the map unchanged.
        addSubscribe(mApi.updateSecondDcotor(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }
}
