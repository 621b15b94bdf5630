/*
 * Backs a full-size photo screen with two independent model calls: one fetches the second doctor's
 * opinion for an order, the other deletes one case book image. Each call shows loading first and
 * dismisses it on success. The view is then called only while it is still attached. Failures and
 * network errors go to the base presenter's onFail and onNetError.
 */
package com.talvono.fuyu_patient.ui.activity.presenter;

import com.talvono.fuyu_patient.bean.CaseBookImgEntity;
import com.talvono.fuyu_patient.bean.SecondDoctorIdeaEntity;
import com.talvono.fuyu_patient.ui.activity.contract.BigPhotoContract;
import com.talvono.fuyu_patient.ui.activity.model.BigPhotoModel;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber;

import java.util.HashMap;
import java.util.Map;

public class BigPhotoPresenter extends BasePresenter<BigPhotoContract.View, BigPhotoContract.Model> {

    @Override
    protected BigPhotoContract.Model createModule() {
        return new BigPhotoModel();
    }

    public void getSecondDoctorIdea(String orderId) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("orderId", orderId);
        showLoading();
        mModel.getSecondDoctorIdea(queryMap, new BaseSubscriber<SecondDoctorIdeaEntity>() {

            @Override
            public void onSuccess(SecondDoctorIdeaEntity data) {
                dismissLoading();
                // A null opinion is dropped, so the view is called only with real data.
                if (isViewAttach() && data != null) {
                    getView().getSecondDoctorSuccess(data);
                }
            }

            @Override
            public void onFailed(Throwable e, int type, String msg) {
                onFail(e, type, msg);
            }

            @Override
            public void onError() {
                onNetError();
            }
        });
    }


    /**
     * Only the image id is sent, turned to text by string concatenation. The entity itself is
     * captured by the callback and handed back unchanged in onDeleteSuccess, so the view can
     * remove exactly that item.
     */
    public void deleteImg(CaseBookImgEntity entity) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("caseBookImgId", entity.getCaseBookImgId()+"");
        showLoading();
        // The raw BaseSubscriber does not read the response body, so any success counts as the
        // image being deleted.
        mModel.deleteCaseBookImg(queryMap, new BaseSubscriber() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                if (isViewAttach()) {
                    getView().onDeleteSuccess(entity);
                }
            }

            @Override
            public void onFailed(Throwable e, int type, String msg) {
                onFail(e, type, msg);
            }

            @Override
            public void onError() {
                onNetError();
            }
        });
    }
}
