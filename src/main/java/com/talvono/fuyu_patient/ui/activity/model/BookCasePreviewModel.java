/*
 * Forwards three map-based requests to mApi: getCasebookImgList, getSecondDoctorIdea and
 * deleteCaseBookImg. All three share one pattern: the observable is composed with
 * RxUtil.applySchedulers() and then RxUtil.handleResult() before the caller's subscriber is
 * attached. Each resulting Subscription is registered through addSubscribe from BaseModel.
 */
package com.talvono.fuyu_patient.ui.activity.model;

import com.talvono.fuyu_patient.ui.activity.contract.BookCasePreviewContract;
import com.talvono.fuyu_patient.ui.base.BaseModel;
import com.talvono.fuyu_patient.ui.rx.RxUtil;

import java.util.Map;

import rx.Subscriber;

public class BookCasePreviewModel extends BaseModel implements BookCasePreviewContract.Model {
    @Override
    public void getCasebookImgList(Map map, Subscriber subscriber) {
        addSubscribe(mApi
                .getCasebookImgList(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    /**
     * Identical to BigPhotoModel's method of the same name.
     */
    @Override
    public void getSecondDoctorIdea(Map map, Subscriber subscriber) {
        addSubscribe(mApi
                .getSecondDoctorIdea(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    /**
     * Also mirrors BigPhotoModel; results arrive only through the passed subscriber.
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
