/*
 * Submits user feedback and uploads a single feedback image, reporting each outcome to the view.
 * Feedback is sent as a string map that carries the stored user id. Its failures go both to the
 * base handlers and to a toast. Image uploads report back through one view callback with a status
 * flag: 1 with the first returned URL on success, 2 with fixed failure text otherwise.
 */
package com.talvono.fuyu_patient.ui.activity.presenter;

import android.text.TextUtils;

import com.talvono.fuyu_patient.bean.ImgEntity;
import com.talvono.fuyu_patient.ui.activity.contract.FeedBackContract;
import com.talvono.fuyu_patient.ui.activity.model.FeedBackModel;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class FeedBackPresenter extends BasePresenter<FeedBackContract.View, FeedBackContract.Model> {
    @Override
    protected FeedBackContract.Model createModule() {
        return new FeedBackModel();
    }


    /**
     * The map is built per call, so userId reflects whatever SharedPreferencesUtils holds at that
     * moment. content and contentImg are put exactly as given.
     */
    public void addFeedBack(String content, String contentImg) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferencesUtils.getUserId());
        params.put("content", content);
        params.put("contentImg",  contentImg);
        showLoading();
        mModel.addFeedBack(params, new BaseSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                if (isViewAttach()){
                    getView().onAddFeedBackSuccess();
                }
            }

            @Override
            public void onFailed(Throwable t, int status, String msg) {
                onFail(t, status, msg);
                // After base handling, the server's own message is also shown as a toast.
                ToastUtils.showToast(msg);
            }

            @Override
            public void onError() {
                onNetError();
                // Network errors show a fixed retry message instead of a server message.
                ToastUtils.showToast("提交失败,请重试");
            }
        });
    }


    /**
     * Shows the loading indicator and uploads one multipart part, expecting a list of image
     * entities back.
     */
    public void upLoadImg(MultipartBody.Part file) {
        showLoading();
        mModel.upLoadImg(file, new BaseSubscriber<List<ImgEntity>>() {
            @Override
            public void onSuccess(List<ImgEntity> data) {
                dismissLoading();
                if (isViewAttach()) {
                    // Only the first entry's URL is used. A null or empty list, or a blank first
                    // URL, sends no callback at all, so the view then hears neither success nor
                    // failure.
                    if (data != null && !data.isEmpty() && !TextUtils.isEmpty(data.get(0).getUrl())) {
                        String url = data.get(0).getUrl();
                        getView().onUpLoadImgSuccess(1, url);
                    }
                }

            }

            @Override
            public void onFailed(Throwable t, int status, String msg) {
                // The view is told of failure with flag 2 before base handling runs; the
                // network-error path does the same.
                if (isViewAttach()) getView().onUpLoadImgSuccess(2, "失败");
                onFail(t, status, msg);
            }

            @Override
            public void onError() {
                if (isViewAttach()) getView().onUpLoadImgSuccess(2, "失败");

                onNetError();
            }
        });
    }
}
