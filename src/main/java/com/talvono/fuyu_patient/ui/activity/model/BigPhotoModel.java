/*
 * Wraps two mApi calls, getSecondDoctorIdea and deleteCaseBookImg, in one Rx chain pattern. Each
 * passes the caller's map straight through, composes RxUtil.applySchedulers() then
 * RxUtil.handleResult(), and attaches the caller's subscriber. The Subscription returned by
 * subscribe is handed to the inherited addSubscribe.
 */
package com.talvono.fuyu_patient.ui.activity.model;

import com.talvono.fuyu_patient.ui.activity.contract.BigPhotoContract;
import com.talvono.fuyu_patient.ui.base.BaseModel;
import com.talvono.fuyu_patient.ui.rx.RxUtil;

import java.util.Map;

import rx.Subscriber;

public class BigPhotoModel extends BaseModel implements BigPhotoContract.Model {
    @Override
    public void getSecondDoctorIdea(Map map, Subscriber subscriber) {
        addSubscribe(mApi
                .getSecondDoctorIdea(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    /**
     * Same chain as getSecondDoctorIdea. The map is forwarded unchanged, so its keys must match
     * what mApi.deleteCaseBookImg expects.
     */
    @Override
    public void deleteCaseBookImg(Map map, Subscriber subscriber) {
        addSubscribe(mApi
                .deleteCaseBookImg(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }
}
