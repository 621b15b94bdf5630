/*
 * Makes three mApi calls: it uploads a list of multipart image parts, fetches uploaded images for
 * an id, and submits an AddFollowUpImageBean. Each chain applies RxUtil.applySchedulers() then
 * RxUtil.handleResult(), subscribes the caller's subscriber and hands the Subscription to
 * addSubscribe.
 */
package com.talvono.fuyu_patient.ui.activity.model;

import com.talvono.fuyu_patient.bean.AddFollowUpImageBean;
import com.talvono.fuyu_patient.ui.activity.contract.FollowUpReportContract;
import com.talvono.fuyu_patient.ui.base.BaseModel;
import com.talvono.fuyu_patient.ui.rx.RxUtil;

import java.util.List;

import okhttp3.MultipartBody;

import rx.Subscriber;

public class FollowUpReportModel extends BaseModel implements FollowUpReportContract.Model {
    @Override
    public void upLoadImg(List<MultipartBody.Part> urls, Subscriber subscriber) {
        // The caller's list is passed straight through with no wrapping, unlike FeedBackModel, so
        // the caller builds the full part list.
        addSubscribe(mApi.upLoadImg(urls).
                compose(RxUtil.applySchedulers()).
                compose(RxUtil.handleResult()).
                subscribe(subscriber));
    }

    @Override
    public void getUploadImage(String id, Subscriber subscriber) {
        addSubscribe(mApi.getUploadImage(id).
                compose(RxUtil.applySchedulers()).
                compose(RxUtil.handleResult()).
                subscribe(subscriber));
    }

    @Override
    public void addFollowUpImage(AddFollowUpImageBean addFollowUpImageBean, Subscriber subscriber) {
        // The bean is forwarded unchanged; nothing in it is filled or checked here.
        addSubscribe(mApi.addFollowUpImage(addFollowUpImageBean).
                compose(RxUtil.applySchedulers()).
                compose(RxUtil.handleResult()).
                subscribe(subscriber));

    }

}
