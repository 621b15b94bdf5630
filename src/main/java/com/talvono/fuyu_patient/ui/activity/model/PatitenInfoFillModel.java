/*
 * Supports filling in patient info through five mApi calls. It uploads a list of image parts,
 * reads id-card data from a map, deletes an image by id, creates a record from a
 * PatientInfoAllEntity and loads the full record by id. Four of the five chains apply both
 * RxUtil.applySchedulers() and RxUtil.handleResult(), while deleteImg applies only
 * applySchedulers.
 */
package com.talvono.fuyu_patient.ui.activity.model;

import com.talvono.fuyu_patient.bean.PatientInfoAllEntity;
import com.talvono.fuyu_patient.ui.activity.contract.PatitenInfoFillContract;
import com.talvono.fuyu_patient.ui.base.BaseModel;
import com.talvono.fuyu_patient.ui.rx.RxUtil;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Subscriber;

public class PatitenInfoFillModel extends BaseModel implements PatitenInfoFillContract.Model {
    @Override
    public void upImg(List<MultipartBody.Part> urls, Subscriber subscriber) {
        // The part list is passed through as the caller built it.
        addSubscribe(mApi
                .upLoadImg(urls)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void getIdCard(Map map, Subscriber subscriber) {
        addSubscribe(mApi
                .getIdCard(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void deleteImg(String id, Subscriber subscriber) {
        // deleteImg calls mApi.deleteFirstVisitById, the same call UpCase3Model.deleteImg makes.
        // It skips handleResult, so the subscriber gets the emission after applySchedulers only.
        addSubscribe(mApi.deleteFirstVisitById(id)
                .compose(RxUtil.applySchedulers())
                .subscribe(subscriber));

    }

    @Override
    public void createPatientInfo(PatientInfoAllEntity infoAllEntity, Subscriber subscriber) {
        addSubscribe(mApi.createPatientInfo(infoAllEntity)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void getPatientInfo(String id, Subscriber subscriber) {
        // getPatientInfo delegates to mApi.getPatientInfoAll with the id unchanged.
        addSubscribe(mApi.getPatientInfoAll(id)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }
}
