/*
 * Groups six mApi requests. It reads and posts real-name info (by id, or from an IdcardEntity),
 * adds a web therapy and an arrange record from maps, uploads one image part, and fetches id-card
 * data from a map. Every chain composes RxUtil.applySchedulers() then RxUtil.handleResult(),
 * attaches the caller's subscriber and passes the Subscription to addSubscribe, so results reach
 * the caller only through that subscriber.
 */
package com.talvono.fuyu_patient.ui.activity.model;

import com.talvono.fuyu_patient.bean.IdcardEntity;
import com.talvono.fuyu_patient.ui.activity.contract.OcrRecognitionContract;
import com.talvono.fuyu_patient.ui.base.BaseModel;
import com.talvono.fuyu_patient.ui.rx.RxUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Subscriber;

public class OcrRecognitionModel extends BaseModel implements OcrRecognitionContract.Model {
    @Override
    public void getPatientRealInfo(String id, Subscriber subscriber) {
        // getPatientRealInfo maps to mApi.patientRealInfo with the id unchanged.
        addSubscribe(mApi
                .patientRealInfo(id)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void postPatientRealInfo(IdcardEntity idcardEntity, Subscriber subscriber) {
        addSubscribe(mApi
                .postPatientRealInfo(idcardEntity)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void addWebTherapy(Map map, Subscriber subscriber) {
        addSubscribe(mApi.addWebTherapy(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void addArrange(Map map, Subscriber subscriber) {
        addSubscribe(mApi.addArrange(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));

    }

    @Override
    public void upLoadImg(MultipartBody.Part body, Subscriber subscriber) {
        // Wraps the single part in a new one-element list, because mApi.upLoadImg takes a List of
        // parts.
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(body);
        addSubscribe(mApi
                .upLoadImg(parts)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void getIdCard(Map map, Subscriber subscriber) {
        // Same request as PatitenInfoFillModel.getIdCard; the map goes through unchanged.
        addSubscribe(mApi.getIdCard(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }
}
