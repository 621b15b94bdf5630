/*
 * Manages images attached to a follow-up record. It encodes local image files into multipart
 * parts, uploads them, links the uploaded URL to the follow-up and reloads the image list. setImg
 * does not upload: it prepares parts on a worker executor and posts each to the LiveDataBus
 * channel "activity_follow_up_report", where an observer receives them. After upLoadImg succeeds,
 * addFollowUpImage registers the first URL, and its success calls getUploadImage, so the view gets
 * the refreshed list once the chain completes. setImg relies on createModule having already
 * created the executor.
 */
package com.talvono.fuyu_patient.ui.activity.presenter;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.talvono.fuyu_patient.bean.AddFollowUpImageBean;
import com.talvono.fuyu_patient.bean.ImgEntity;
import com.talvono.fuyu_patient.bean.UpFollowUpImageEntity;
import com.talvono.fuyu_patient.common.net.QueryBase;
import com.talvono.fuyu_patient.ui.activity.contract.FollowUpReportContract;
import com.talvono.fuyu_patient.ui.activity.model.FollowUpReportModel;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber;
import com.talvono.fuyu_patient.utils.LiveDataBus.BusEntity;
import com.talvono.fuyu_patient.utils.LiveDataBus.LiveDataBus;
import com.talvono.fuyu_patient.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import okhttp3.MultipartBody;

public class FollowUpReportPresenter extends BasePresenter<FollowUpReportContract.View, FollowUpReportContract.Model> {
    /**
     * Worker for image encoding, obtained from newWorker. It is null until createModule runs.
     */
    private ExecutorService executorService;

    @Override
    protected FollowUpReportContract.Model createModule() {
        executorService = newWorker();
        return new FollowUpReportModel();
    }


    /**
     * Fetches the uploaded images for the follow-up id and hands them to the view. It shows no
     * indicator itself but dismisses it on every outcome, after the view callback on success.
     */
    public void getUploadImage(String followUpInfoId) {
        mModel.getUploadImage(followUpInfoId, new BaseSubscriber<UpFollowUpImageEntity>() {
            @Override
            public void onSuccess(UpFollowUpImageEntity data) {
                if (isViewAttach()) {
                    getView().getUploadImageSuccess(data);
                }
                dismissLoading();
            }

            @Override
            public void onFailed(Throwable t, int status, String msg) {
                onFail(t, status, msg);
                dismissLoading();
            }

            @Override
            public void onError() {
                onNetError();
                dismissLoading();
            }
        });
    }

    /**
     * Uploads the given parts. Only the first returned URL goes on to be linked; any further
     * entries are ignored.
     */
    public void upLoadImg(String followUpInfoId, List<MultipartBody.Part> list, String imageName, int type) {
        mModel.upLoadImg(list, new BaseSubscriber<List<ImgEntity>>() {
            @Override
            public void onSuccess(List<ImgEntity> data) {
                // The size check guards get(0). An empty result ends the chain with no view
                // callback.
                if (data.size() > 0) {
                    addFollowUpImage(followUpInfoId, data.get(0).getUrl());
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


    /**
     * Links the URL to the follow-up with an empty image name. On success it reloads the list,
     * closing the upload, link and refresh chain.
     */
    private void addFollowUpImage(String followUpInfoId, String imageUrl) {
        AddFollowUpImageBean bean = new AddFollowUpImageBean();
        bean.setFollowUpInfoId(followUpInfoId);
        bean.setImageUrl(imageUrl);
        bean.setImageName("");
        mModel.addFollowUpImage(bean, new BaseSubscriber<Object>() {
            @Override
            public void onSuccess(Object data) {
                getUploadImage(followUpInfoId);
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


    // Builds each image's multipart on the worker thread and posts it to the bus
    public void setImg(List<String> imgList, int count) {
        // Queues one task per path. count is copied unchanged into each posted entity's sum, so
        // every message carries the same total.
        for (int index = 0; index < imgList.size(); index++) {
            String img = imgList.get(index);
            Runnable runnable = () -> {
                List<MultipartBody.Part> list = new ArrayList<>();
                // An empty path still posts an entity, with an empty part list. The channel
                // therefore gets one message per path either way.
                if (!TextUtils.isEmpty(img)) {
                    // Decodes the file into a bitmap and encodes it as a part named "file",
                    // passing the path along as well.
                    list.add(QueryBase.genImageMultipart("file", BitmapFactory.decodeFile(img), img));
                }
                // Each message is tagged type 1 and carries the total, the parts and the source
                // path as msg.
                BusEntity entity = new BusEntity<>();
                entity.setType(1);
                entity.setSum(count);
                entity.setList(list);
                entity.setMsg(img);
                // postValue hands the entity off from the worker thread. The log line and pause
                // that follow run only after this post.
                LiveDataBus.get().with("activity_follow_up_report").postValue(entity);
                LogUtils.e("upimg:图片处理完成发送给主线程:" + img);
                try {
                    // Holds the worker for 200 ms after each post. On a single worker thread,
                    // successive posts are therefore at least that far apart.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            };
            executorService.execute(runnable);
        }
    }
}
