/*
 * View callbacks for loading state, coded request failures and network errors.
 */
package com.talvono.fuyu_patient.common.interfaces;

public interface IView {
    void onFail(Throwable throwable, int code, String errorMsg);

    void dismissLoading();

    void showLoading();

    void onNetError();
}
