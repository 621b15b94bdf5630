/*
 * Lists the candidate second doctors for a case book and sets the chosen one on an order. Both
 * requests send string maps whose keys are the server field names. Each one calls showLoading
 * first, calls dismissLoading on success, and only reaches the view while it is attached. The
 * usual order is list, then update, with a secondDoctorId taken from the listed entries.
 */
package com.talvono.fuyu_patient.ui.activity.presenter;

import com.talvono.fuyu_patient.bean.DoctorInfoEntity;
import com.talvono.fuyu_patient.ui.activity.contract.SelectDoctorContract;
import com.talvono.fuyu_patient.ui.activity.model.SelectDoctorModel;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//选择医生
public class SelectDoctorPresenter extends BasePresenter<SelectDoctorContract.View,SelectDoctorContract.Model> {
    @Override
    protected SelectDoctorContract.Model createModule() {
        return new SelectDoctorModel();
    }


    /**
     * Sends caseBookId as the only map entry and passes the returned list of DoctorInfoEntity to
     * the view as is, including when it is empty.
     */
    public void getCaseBookSecondDoctor(String caseBookId){
        Map<String, String> map = new HashMap<>();
        map.put("caseBookId", caseBookId);

        showLoading();
        mModel.getCaseBookSecondDoctor(map, new BaseSubscriber<List<DoctorInfoEntity>>() {
            @Override
            public void onSuccess(List<DoctorInfoEntity> result) {
                dismissLoading();
                if (isViewAttach()) {
                    getView().onGetCaseBookSecondDoctorSuccess(result);
                }
            }

            @Override
            public void onFailed(Throwable e, int code, String msg) {
                onFail(e, code, msg);
            }

            @Override
            public void onError() {
                onNetError();
            }
        });
    }

    /**
     * Takes both the order id and the selected doctor id. The raw subscriber ignores the response
     * body, so onUpdateSecondDoctorSuccess only tells the view that the change succeeded and does
     * not say which doctor was set.
     */
    public void updateSecondDoctor(String orderId,String secondDoctorId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("secondDoctorId", secondDoctorId);

        showLoading();
        mModel.updateSecondDoctor(map, new BaseSubscriber() {
                    @Override
                    public void onSuccess(Object result) {
                        dismissLoading();
                        if (isViewAttach()) {
                            getView().onUpdateSecondDoctorSuccess();
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, int code, String msg) {
                        onFail(e, code, msg);
                    }

                    @Override
                    public void onError() {
                        onNetError();
                    }
                }
        );
    }
}
