/*
 * Loads the current user's patient list and deletes a patient by id, sending each result to the
 * view. Neither call shows or hides the loading state, and each view call is skipped once the view
 * has been detached.
 */
package com.talvono.fuyu_patient.ui.activity.presenter;

import com.talvono.fuyu_patient.bean.PatientEntity;
import com.talvono.fuyu_patient.ui.activity.contract.PatientInfoList2Contract;
import com.talvono.fuyu_patient.ui.activity.model.PatientInfoList2Model;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber;

import java.util.List;

public class PatientInfoList2Presenter extends BasePresenter<PatientInfoList2Contract.View, PatientInfoList2Contract.Model> {
    @Override
    protected PatientInfoList2Contract.Model createModule() {
        return new PatientInfoList2Model();
    }

    /**
     * Takes no arguments, so which patients are returned depends on the model. The list goes to
     * the view unchanged.
     */
    public void getPatientInfoList() {
        mModel.getPatientInfoList(new BaseSubscriber<List<PatientEntity>>() {
            @Override
            public void onSuccess(List<PatientEntity> result) {
                if (isViewAttach()) {
                    getView().getPatientInfoListSuccess(result);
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

    public void deletePatient(String patientId) {
        // Uses a raw subscriber and ignores the result. The view is told only that a deletion
        // succeeded, not which patientId it was, so it has to reload or track the id itself.
        mModel.deletePatient(patientId, new BaseSubscriber() {
            @Override
            public void onSuccess(Object result) {
                if (isViewAttach()) {
                    getView().deletePatientSuccess();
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
}
