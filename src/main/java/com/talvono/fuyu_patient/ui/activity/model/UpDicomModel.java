/*
 * Makes three mApi requests: a computer path from a map, a single multipart upload through
 * mApi.upLoadDicom, and a map-based mApi.adddicom call. All compose RxUtil.applySchedulers() and
 * RxUtil.handleResult() and register their Subscription through addSubscribe.
 */
package com.talvono.fuyu_patient.ui.activity.model;

import com.talvono.fuyu_patient.ui.activity.contract.UpDicomContract;
import com.talvono.fuyu_patient.ui.base.BaseModel;
import com.talvono.fuyu_patient.ui.rx.RxUtil;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Subscriber;

public class UpDicomModel extends BaseModel implements UpDicomContract.Model {

    @Override
    public void getComputerPath(Map map, Subscriber subscriber) {
        addSubscribe(mApi.getComputerPath(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void upLoadImg(MultipartBody.Part body, Subscriber subscriber) {
        // Despite the method name, the part goes to mApi.upLoadDicom. It is passed directly rather
        // than wrapped in a list as the upLoadImg models do.
        addSubscribe(mApi.upLoadDicom(body)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));
    }

    @Override
    public void upDicom(Map map, Subscriber subscriber) {
        addSubscribe(mApi.adddicom(map)
                .compose(RxUtil.applySchedulers())
                .compose(RxUtil.handleResult())
                .subscribe(subscriber));

    }
}
