/*
 * Sends map-based feedback data and single image uploads to mApi. Each is composed with
 * RxUtil.applySchedulers() and RxUtil.handleResult() before the caller's subscriber is attached
 * and the Subscription is passed to addSubscribe.
 */
package com.talvono.fuyu_patient.ui.activity.model;

import com.talvono.fuyu_patient.ui.activity.contract.FeedBackContract;
import com.talvono.fuyu_patient.ui.base.BaseModel;
import com.talvono.fuyu_patient.ui.rx.RxUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Subscriber;

public class FeedBackModel extends BaseModel implements FeedBackContract.Model {
    @Override
    public void addFeedBack(Map map, Subscriber subscriber) {
        addSubscribe(mApi
                .addfeedBack(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void upLoadImg(MultipartBody.Part body, Subscriber subscriber) {
        // mApi.upLoadImg takes a list of parts, so the single part is wrapped in a fresh
        // one-element list on every call.
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(body);
        addSubscribe(mApi
                .upLoadImg(parts)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }
}
