package com.talvono.fuyu_patient.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvono.fuyu_patient.common.interfaces.IView;
import com.talvono.fuyu_patient.utils.ToastUtils;

/**
 * Base for MVP fragments. The presenter is created and attached before initData runs and is
 * detached when the view is destroyed. createPresenter may return null for a fragment without
 * one.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements IView {

    protected P mPresenter;

    /**
     * 创建Presenter
     */
    protected abstract P createPresenter();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onFail(Throwable throwable, int code, String message) {
        ToastUtils.showToast(message);
        dismissLoadingDialog();
    }

    @Override
    public void onNetError() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroyView();
    }
}
