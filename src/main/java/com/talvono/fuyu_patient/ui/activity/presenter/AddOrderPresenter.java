/*
 * Sends a create-order request built from the patient, case book, description and second doctor
 * ids, and reports the new order id to the view as a string. Loading is shown before the model
 * call and dismissed on success. Failures go to the base presenter's onFail and onNetError.
 */
package com.talvono.fuyu_patient.ui.activity.presenter;

import com.talvono.fuyu_patient.bean.AddOrderEntity;
import com.talvono.fuyu_patient.ui.activity.contract.AddOrderContract;
import com.talvono.fuyu_patient.ui.activity.model.AddOrderModel;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber;

import java.util.HashMap;
import java.util.Map;

public class AddOrderPresenter extends BasePresenter<AddOrderContract.View, AddOrderContract.Model> {

    @Override
    protected AddOrderContract.Model createModule() {
        return new AddOrderModel();
    }

    /**
     * Every argument goes into the map as is, so null values are stored under their keys too.
     */
    public void addOrder(String patientId, String caseBookId, String patientDesc, String secondDoctorId) {
        Map<String, String> params = new HashMap<>();
        params.put("patientId", patientId);
        params.put("caseBookId", caseBookId);
        params.put("patientDesc", patientDesc);
        params.put("secondDoctorId", secondDoctorId);
        showLoading();
        mModel.addOrder(params, new BaseSubscriber<AddOrderEntity>() {

            @Override
            public void onSuccess(AddOrderEntity entity) {
                dismissLoading();
                if (isViewAttach()) {
                    // An order id of 0 counts as no order, so the view gets no callback, though
                    // loading is already dismissed. Otherwise an id such as 42 reaches the view as
                    // "42".
                    if (entity != null && entity.getOrderId() != 0){
                        getView().onSuccess(entity.getOrderId()+"");
                    }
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
