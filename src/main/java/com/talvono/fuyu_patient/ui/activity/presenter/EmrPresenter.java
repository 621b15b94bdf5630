/*
 * Loads and saves a patient's archive record through the model and reports results to the attached
 * view. Each request's subscriber sends success to a view callback only while a view is attached.
 * Server failures and network errors go to the base presenter's shared onFail and onNetError
 * handlers. createModule supplies an EmrModel to the base class.
 */
package com.talvono.fuyu_patient.ui.activity.presenter;

import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.PatientArchivesEntity;
import com.talvono.fuyu_patient.ui.activity.contract.EmrContract;
import com.talvono.fuyu_patient.ui.activity.model.EmrModel;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber;

public class EmrPresenter extends BasePresenter<EmrContract.View, EmrContract.Model> {


    /**
     * Supplies the model that the archive requests go through as mModel.
     */
    @Override
    protected EmrContract.Model createModule() {
        return new EmrModel();
    }


    /**
     * Shows the loading indicator, then asks the model for the archive of the given patient id.
     * The result reaches the view through ongetPatientArchivesSuccess.
     */
    public void getPatientArchives(String patientInfoId) {
        showLoading();
        mModel.getPatientArchives(patientInfoId, new BaseSubscriber<PatientArchivesEntity>() {
            @Override
            public void onSuccess(PatientArchivesEntity data) {
                // The indicator is dismissed before the attachment check, so it is cleared even if
                // the view has already detached.
                dismissLoading();
                if (isViewAttach())
                    getView().ongetPatientArchivesSuccess(data);
            }

            @Override
            public void onFailed(Throwable t, int status, String msg) {
                // Status and message pass unchanged to the base handler, which decides how the
                // failure is shown.
                onFail(t, status, msg);
            }

            @Override
            public void onError() {

                onNetError();
            }
        });
    }


    /**
     * Copies each argument into the setter of the same name on a new entity and submits it. All
     * eleven are Strings, so a swapped argument at a call site still compiles; order must follow
     * this parameter list exactly.
     */
    public void addPatientArchives(String patientInfoId, String ethnic, String placeOfBirth, String currentAddress, String maritalStatus, String patientMobile, String professional, String medicalHistoryPresenter, String reliability, String emergencyContact, String emergencyMobile) {
        PatientArchivesEntity entity = new PatientArchivesEntity();
        entity.setPatientInfoId(patientInfoId);
        entity.setEthnic(ethnic);
        entity.setPlaceOfBirth(placeOfBirth);
        entity.setCurrentAddress(currentAddress);
        entity.setMaritalStatus(maritalStatus);
        entity.setPatientMobile(patientMobile);
        entity.setProfessional(professional);
        entity.setMedicalHistoryPresenter(medicalHistoryPresenter);
        entity.setReliability(reliability);
        entity.setEmergencyContact(emergencyContact);
        entity.setEmergencyMobile(emergencyMobile);
        mModel.addPatientArchives(entity, new BaseSubscriber<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity data) {
                dismissLoading();
                // The view hears of success only when the body's code is 200. Any other code
                // dismisses the indicator and reports nothing to the view.
                if (data.getCode() == 200) {
                    if (isViewAttach())
                        getView().onAddPatientArchivesSuccess();
                }
            }

            @Override
            public void onFailed(Throwable t, int status, String msg) {
                onFail(t, status, msg);
            }

            @Override
            public void onError() {

                onNetError();
            }
        });

    }
}
