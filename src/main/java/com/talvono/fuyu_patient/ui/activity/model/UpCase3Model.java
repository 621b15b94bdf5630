/*
 * Makes four mApi calls: it uploads a list of image parts, submits an UpImgDataBean, lists earlier
 * images by id and deletes one by id. The upload and list chains use RxUtil.applySchedulers() plus
 * RxUtil.handleResult(). updateCaseBook and deleteImg use applySchedulers only, so their
 * subscribers receive mApi's emissions without that extra step.
 */
package com.talvono.fuyu_patient.ui.activity.model;

import com.talvono.fuyu_patient.bean.UpImgDataBean;
import com.talvono.fuyu_patient.ui.activity.contract.UpCase3Contract;
import com.talvono.fuyu_patient.ui.base.BaseModel;
import com.talvono.fuyu_patient.ui.rx.RxUtil;

import java.util.List;

import okhttp3.MultipartBody;

import rx.Subscriber;

public class UpCase3Model extends BaseModel implements UpCase3Contract.Model {

    @Override
    public void upLoadImg(List<MultipartBody.Part> urls, Subscriber subscriber) {
        addSubscribe(mApi.upLoadImg(urls)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber)
        );
    }

    @Override
    public void updateCaseBook(UpImgDataBean upImgDataBean, Subscriber subscriber) {
        // updateCaseBook delegates to mApi.upImgData with the bean unchanged.
        addSubscribe(mApi.upImgData(upImgDataBean)
                .compose(RxUtil.applySchedulers())
                .subscribe(subscriber));
    }

    @Override
    public void getLodImgs(String id, Subscriber subscriber) {
        // getLodImgs delegates to mApi.getFirstVisitList with the id unchanged.
        addSubscribe(mApi.getFirstVisitList(id)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void deleteImg(String id, Subscriber subscriber) {
        addSubscribe(mApi.deleteFirstVisitById(id)
                .compose(RxUtil.applySchedulers())
                .subscribe(subscriber));

    }
}
