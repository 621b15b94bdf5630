/*
 * Handles phone-number login: requesting a verification code for a mobile number, then logging in
 * with the number and that code. A successful login stores the token, saves the patient id with
 * the phone, and saves the push alias and IM credentials before notifying the view. Code-request
 * failures go to the view directly, while login failures go to the base handlers.
 */
package com.talvono.fuyu_patient.ui.activity.presenter;

import com.talvono.fuyu_patient.bean.LoginEntity;
import com.talvono.fuyu_patient.bean.OneLoginBean;
import com.talvono.fuyu_patient.ui.activity.contract.LoginContract;
import com.talvono.fuyu_patient.ui.activity.model.LoginModel;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber;
import com.talvono.fuyu_patient.utils.PromptManager;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginContract.View, LoginContract.Model> {

    @Override
    protected LoginContract.Model createModule() {
        return new LoginModel();
    }


    /**
     * Success only dismisses the indicator. The view is called only on failure or network error,
     * through onGetCodeFailed, bypassing the base handlers.
     */
    public void getCode(String phone) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("patientMobile", phone);
        mModel.getCode(params, new BaseSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
            }

            @Override
            public void onFailed(Throwable t, int status, String msg) {
                dismissLoading();
                if (isViewAttach()) getView().onGetCodeFailed();
            }

            @Override
            public void onError() {
                dismissLoading();
                if (isViewAttach()) getView().onGetCodeFailed();
            }
        });
    }

    /**
     * Sends the phone and code under the keys patientMobile and code.
     */
    public void login(String phone, String code) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("patientMobile", phone);
        params.put("code", code);
        mModel.login(params, new BaseSubscriber<LoginEntity>() {
            @Override
            public void onSuccess(LoginEntity data) {
                dismissLoading();
                // All persistence sits inside the attachment check. A login that completes after
                // the view detaches stores nothing.
                if (isViewAttach()) {
                    SharedPreferencesUtils.saveString("TOKEN", data.getToken());
                    PromptManager.saveRegisterInfo(data.getPatientId(), phone);
                    // The push alias comes from the pushAccountResp object and the IM username and
                    // password from jiGuangImResp, both nested in the response.
                    PromptManager.saveJIGuang(data.getPushAccountResp().getAlias(), data.getJiGuangImResp().getUsername(), data.getJiGuangImResp().getPassword());
                    getView().onLoginSuccess();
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

    public void oneLogin(OneLoginBean bean) {
    }

}
