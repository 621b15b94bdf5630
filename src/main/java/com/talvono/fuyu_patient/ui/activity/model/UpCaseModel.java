/*
 * Wraps six case-book requests to mApi: one multipart image upload from a list of parts and five
 * map-based calls (computer path, running case book, add image, update case book, image list).
 * Each chain composes RxUtil.applySchedulers() then RxUtil.handleResult(), attaches the caller's
 * subscriber and passes the Subscription to addSubscribe.
 */
package com.talvono.fuyu_patient.ui.activity.model;

import com.talvono.fuyu_patient.ui.activity.contract.UpCaseContract;
import com.talvono.fuyu_patient.ui.base.BaseModel;
import com.talvono.fuyu_patient.ui.rx.RxUtil;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Subscriber;

public class UpCaseModel extends BaseModel implements UpCaseContract.Model {

    @Override
    public void upLoadImg(List<MultipartBody.Part> urls, Subscriber subscriber) {
        addSubscribe(mApi.upLoadImg(urls)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber)
        );
    }

    @Override
    public void getComputerPath(Map map, Subscriber subscriber) {
        // Same request as UpDicomModel.getComputerPath.
        addSubscribe(mApi.getComputerPath(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void getCaseBookRuning(Map map, Subscriber subscriber) {
        // getCaseBookRuning delegates to mApi.getCaseBookruning with the map unchanged.
        addSubscribe(mApi.getCaseBookruning(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void addCaseBookImg(Map map, Subscriber subscriber) {
        // The map is forwarded as-is; its keys are not checked here.
        addSubscribe(mApi.addCaseBookImg(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void updateCaseBook(Map map, Subscriber subscriber) {
        // Unlike UpCase3Model.updateCaseBook, this goes through mApi.updateCaseBookOB with a map
        // and does apply handleResult.
        addSubscribe(mApi.updateCaseBookOB(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void getCasebookImgList(Map map, Subscriber subscriber) {
        // Same request as BookCasePreviewModel.getCasebookImgList.
        addSubscribe(mApi.getCasebookImgList(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }


}
