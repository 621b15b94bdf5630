package com.talvono.fuyu_patient.ui.base;

import com.talvono.fuyu_patient.common.interfaces.IModel;
import com.talvono.fuyu_patient.common.interfaces.IView;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Base for MVP presenters. attachView keeps the screen (weakly) and creates the model;
 * detachView drops the screen and ends the model's requests. The helpers below reach the view
 * only while it is attached.
 */
public abstract class BasePresenter<V extends IView, M extends IModel> {

    private WeakReference<V> mView;
    protected M mModel;

    /**
     * 创建Model
     */
    protected abstract M createModule();

    public void attachView(V view) {
        mView = new WeakReference<>(view);
        // A fresh model each time: a detached model cancels whatever is added to it.
        mModel = createModule();
    }

    public void detachView() {
        if (mView != null) {
            mView.clear();
            mView = null;
        }
        if (mModel != null) {
            mModel.unSubscribe();
        }
    }

    public boolean isViewAttach() {
        return mView != null && mView.get() != null;
    }

    /**
     * One worker thread that runs tasks in the order given and ends after a minute idle, so a
     * presenter's image preparation leaves no thread behind once its screen is gone.
     */
    public static ExecutorService newWorker() {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    /**
     * The attached view, or null once detached.
     */
    public V getView() {
        return mView == null ? null : mView.get();
    }

    protected void showLoading() {
        if (isViewAttach()) {
            getView().showLoading();
        }
    }

    protected void dismissLoading() {
        if (isViewAttach()) {
            getView().dismissLoading();
        }
    }

    /**
     * 接口返回失败：交给页面提示
     */
    protected void onFail(Throwable throwable, int code, String message) {
        if (isViewAttach()) {
            getView().onFail(throwable, code, message);
        }
    }

    /**
     * 网络异常
     */
    protected void onNetError() {
        if (isViewAttach()) {
            getView().onNetError();
        }
    }
}
