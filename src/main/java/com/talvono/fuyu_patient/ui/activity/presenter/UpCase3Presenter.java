/*
 * Turns locally picked images into multipart parts on a background worker and hands each result
 * back over the "activity_up_case3" bus channel, then uploads parts, saves the case book and loads
 * or deletes its images through the model. The worker is created in createModule together with the
 * model, so setImg relies on createModule having run first. Each network call takes a
 * BaseSubscriber whose callbacks reach the view only while isViewAttach() returns true, with other
 * failures going to onFail and onNetError. deleteImg chains into getLodImgs so the view gets a
 * fresh image list after a removal.
 */
package com.talvono.fuyu_patient.ui.activity.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.ImgEntity;
import com.talvono.fuyu_patient.bean.UpImgDataBean;
import com.talvono.fuyu_patient.bean.VisitEntity;
import com.talvono.fuyu_patient.common.net.QueryBase;
import com.talvono.fuyu_patient.ui.activity.contract.UpCase3Contract;
import com.talvono.fuyu_patient.ui.activity.model.UpCase3Model;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber;
import com.talvono.fuyu_patient.utils.LiveDataBus.BusEntity;
import com.talvono.fuyu_patient.utils.LiveDataBus.LiveDataBus;
import com.talvono.fuyu_patient.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import okhttp3.MultipartBody;

public class UpCase3Presenter extends BasePresenter<UpCase3Contract.View, UpCase3Contract.Model> {
    /**
     * Set in createModule and shared by every task queued from setImg.
     */
    private ExecutorService executorService;

    @Override
    protected UpCase3Contract.Model createModule() {
        executorService = newWorker();
        return new UpCase3Model();
    }


    /**
     * 将本地图片转换为上传用的数据并发送给主线程
     *
     * @param paths 本地选择的图片路径
     * @param sum   本次选择图片的总数量
     */
    public void setImg(final List<String> paths, final int sum) {

        // Queues one task per path, so three paths give three tasks and three bus messages; an
        // empty list queues nothing and posts nothing.
        for (int i = 0; i < paths.size(); i++) {
            final String path = paths.get(i);
            Runnable runnable = () -> {
                List<MultipartBody.Part> list = new ArrayList<>();
                // An empty or null path skips decoding, but the message still goes out with an
                // empty part list, so the receiver gets one message for each entry of paths.
                if (!TextUtils.isEmpty(path)) {
                    Bitmap bimg = BitmapFactory.decodeFile(path);
                    list.add(QueryBase.genImageMultipart("file", bimg, path));
                }
                BusEntity bus = new BusEntity();
                bus.setType(1);
                bus.setSum(sum);
                bus.setList(list);
                // The source path travels in msg so the receiver can match the parts, and later
                // the upload result, to the picked image.
                bus.setMsg(path);
                LiveDataBus.get().with("activity_up_case3").postValue(bus);
                LogUtils.e("upimg:图片处理完成发送给主线程:" + path);
                try {
                    // Holds this worker thread for 200 ms after each post before the task ends, so
                    // it does not post the next result straight away.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            };
            executorService.execute(runnable);
        }
    }


    public void upLoadImg(List<MultipartBody.Part> list, final String path, final int sum) {

        // Reports outcome code 1 with the returned images on success and code 2 with null on
        // either kind of failure, always passing back the path and sum given here.
        mModel.upLoadImg(list, new BaseSubscriber<List<ImgEntity>>() {
            @Override
            public void onSuccess(List<ImgEntity> imgEntities) {
                if (isViewAttach())
                    getView().backPath(1, imgEntities, path, sum);
            }

            @Override
            public void onFailed(Throwable e, int code, String msg) {
                if (isViewAttach())
                    getView().backPath(2, null, path, sum);
            }

            @Override
            public void onError() {
                if (isViewAttach())
                    getView().backPath(2, null, path, sum);
            }
        });
    }

    public void updateCaseBook(String caseBookId, String patientName, String remark, List<VisitEntity> list) {
        UpImgDataBean upImgDataBean = new UpImgDataBean(caseBookId, patientName, remark, list);
        mModel.updateCaseBook(upImgDataBean, new BaseSubscriber<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity baseResultEntity) {
                // Only a result code of 200 moves the view on to goIllness; any other code leaves
                // the view as it is.
                if (baseResultEntity.getCode() == 200 && isViewAttach()) {
                    getView().goIllness();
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

    public void getLodImgs(String patientInfoId) {
        mModel.getLodImgs(patientInfoId, new BaseSubscriber<List<VisitEntity>>() {
            @Override
            public void onSuccess(List<VisitEntity> list) {
                if (isViewAttach())
                    getView().getLodImagesSuccess(0, list);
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

    public void deleteImg(String imgId, final String patientInfoId) {
        mModel.deleteImg(imgId, new BaseSubscriber<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity baseResultEntity) {
                // A successful delete reloads the images for patientInfoId, which ends in
                // getLodImagesSuccess with the updated list.
                if (baseResultEntity.getCode() == 200 && isViewAttach()) {
                    getLodImgs(patientInfoId);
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
