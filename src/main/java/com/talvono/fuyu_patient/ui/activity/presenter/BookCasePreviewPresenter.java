/*
 * Loads the images of a case book, fetches the second doctor's opinion for an order and deletes
 * one image. All three go through the model in the same pattern: show loading, dismiss it on
 * success, call the view only while attached, and pass failures to the base presenter's onFail and
 * onNetError. The calls share no state, so the view may issue them in any order.
 */
package com.talvono.fuyu_patient.ui.activity.presenter;

import com.talvono.fuyu_patient.bean.CaseBookImgEntity;
import com.talvono.fuyu_patient.bean.SecondDoctorIdeaEntity;
import com.talvono.fuyu_patient.ui.activity.contract.BookCasePreviewContract;
import com.talvono.fuyu_patient.ui.activity.model.BookCasePreviewModel;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookCasePreviewPresenter extends BasePresenter<BookCasePreviewContract.View, BookCasePreviewContract.Model> {

    @Override
    protected BookCasePreviewContract.Model createModule() {
        return new BookCasePreviewModel();
    }

    /**
     * All four values are sent as query entries, null ones included. The returned list reaches the
     * view as delivered, with no null or empty check here.
     */
    public void getCasebookImgList(String patientName, String patientId, String caseBookId, String orderId) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("patientName", patientName);
        queryMap.put("patientId", patientId);
        queryMap.put("caseBookId", caseBookId);
        queryMap.put("orderId", orderId);
        showLoading();
        mModel.getCasebookImgList(queryMap, new BaseSubscriber<List<CaseBookImgEntity>>() {

            @Override
            public void onSuccess(List<CaseBookImgEntity> data) {
                dismissLoading();
                if (isViewAttach()) {
                    getView().getCaseBookImgListSuccess(data);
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

    public void getSecondDoctorIdea(String orderId) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("orderId", orderId);
        showLoading();
        mModel.getSecondDoctorIdea(queryMap, new BaseSubscriber<SecondDoctorIdeaEntity>() {

            @Override
            public void onSuccess(SecondDoctorIdeaEntity data) {
                dismissLoading();
                // Here the opinion is forwarded even when it is null, so the view must handle a
                // null argument.
                if (isViewAttach()) {
                    getView().onGetSecondDoctorIdeaSuccess(data);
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
     * The image id is sent as text, so 17 becomes "17". On success the same entity object goes
     * back to the view so it can remove that item.
     */
    public void deleteCaseBookImg(CaseBookImgEntity entity) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("caseBookImgId", entity.getCaseBookImgId()+"");
        showLoading();
        // The response body is not read, so any success is taken as the image being deleted.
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
