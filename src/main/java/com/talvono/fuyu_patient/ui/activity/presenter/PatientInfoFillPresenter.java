/*
 * Drives the patient record form: it loads an existing record, prepares images and uploads them,
 * reads an identity card, deletes images and creates the record. Image handling has two steps.
 * setImg decodes each file on a background executor and posts a BusEntity on the LiveDataBus
 * channel "activity_PatientInfoFill". The receiver of that post is then expected to call upLoadImg
 * with the built parts. upLoadImg and createPatientInfo call dismissLoading but never showLoading,
 * so the caller shows the loading state before calling them.
 */
package com.talvono.fuyu_patient.ui.activity.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.IdcardEntity;
import com.talvono.fuyu_patient.bean.ImgEntity;
import com.talvono.fuyu_patient.bean.PatientInfoAllEntity;
import com.talvono.fuyu_patient.common.net.QueryBase;
import com.talvono.fuyu_patient.ui.activity.contract.PatitenInfoFillContract;
import com.talvono.fuyu_patient.ui.activity.model.PatitenInfoFillModel;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber;
import com.talvono.fuyu_patient.utils.LiveDataBus.BusEntity;
import com.talvono.fuyu_patient.utils.LiveDataBus.LiveDataBus;
import com.talvono.fuyu_patient.utils.LogUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import okhttp3.MultipartBody;

//问诊建档
public class PatientInfoFillPresenter extends BasePresenter<PatitenInfoFillContract.View, PatitenInfoFillContract.Model> {
    /**
     * Background executor for bitmap decoding in setImg. It is only assigned inside createModule,
     * so setImg depends on the base class having called createModule first.
     */
    private ExecutorService executorService;

    @Override
    protected PatitenInfoFillContract.Model createModule() {
        // Created together with the model so that the executor and the model exist at the same
        // point in the lifecycle.
        executorService = newWorker();
        return new PatitenInfoFillModel();
    }

    /**
     * Loads the full record for one patient without showing or hiding the loading state, and
     * passes it to getPatientInfoAllSuccess.
     */
    public void getPatientInfoAll(String patientId) {
        mModel.getPatientInfo(patientId, new BaseSubscriber<PatientInfoAllEntity>() {
            @Override
            public void onSuccess(PatientInfoAllEntity result) {
                if (isViewAttach()) {
                    getView().getPatientInfoAllSuccess(result);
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

    /**
     * Submits one task per path, so the tasks may finish in a different order than the list. Each
     * task posts its own BusEntity. count is copied unchanged into every entity's sum and is not
     * tied to filepatch.size(). For example, two paths with count 5 post two entities, each with
     * sum 5 and msg set to its own path.
     */
    public void setImg(List<String> filepatch, int count) {

        for (int i = 0; i < filepatch.size(); i++) {
            String imagepath = filepatch.get(i);

            // imagepath is captured per iteration, so each task decodes its own file even though
            // the loop moves on right away.
            Runnable runnable = () -> {
                List<MultipartBody.Part> files = new ArrayList<>();

                // An empty or null path skips decoding but still posts an entity with an empty
                // part list, so the receiver gets one post for every list entry.
                if (!TextUtils.isEmpty(imagepath)) {
                    Bitmap image = BitmapFactory.decodeFile(imagepath);
                    files.add(QueryBase.genImageMultipart("file", image, imagepath));
                }

                BusEntity entity = new BusEntity();
                entity.setType(1);//上传图片
                entity.setSum(count);//数量
                entity.setList(files);
                entity.setMsg(imagepath);
                // The path travels in msg, so the receiver can match the parts to their source
                // path and pass it back through upLoadImg.
                LiveDataBus.get().with("activity_PatientInfoFill").postValue(entity);
                LogUtils.e("upimg:图片处理完成发送给主线程:" + imagepath);

                // Holds the worker thread for 200 ms after each post. If interrupted, the stack
                // trace is printed and the task simply ends.
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            };
            executorService.execute(runnable);
        }
    }

    /**
     * type and imgPath are not sent to the server; they are passed through to backPath along with
     * the upload result so the view knows which slot and file the URLs belong to.
     */
    public void upLoadImg(String type, List<MultipartBody.Part> files, String imgPath) {

        mModel.upImg(files, new BaseSubscriber<List<ImgEntity>>() {
            @Override
            public void onSuccess(List<ImgEntity> result) {
                dismissLoading();
                if (isViewAttach()) {
                    getView().backPath(type, result, imgPath);
                }
            }

            @Override
            public void onFailed(Throwable e, int code, String msg) {
                dismissLoading();
                onFail(e, code, msg);
            }

            @Override
            public void onError() {
                dismissLoading();
                onNetError();
            }

        });
    }

    public void getIdCard(String url) {

        Map<String, String> map = new HashMap<>();
        map.put("url", url);
        showLoading();
        mModel.getIdCard(map, new BaseSubscriber<IdcardEntity>() {
            @Override
            public void onSuccess(IdcardEntity result) {
                dismissLoading();
                if (isViewAttach()) {
                    getView().onGetIdCardSuccess(result);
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

    public void deleteImg(String uuid) {
        mModel.deleteImg(uuid, new BaseSubscriber<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity result) {
                // Only a result code of 200 reports the deletion. Any other code ends silently,
                // with no call to onFail and nothing sent to the view.
                if (result.getCode() == 200) {
                    if (isViewAttach()) {
                        getView().DeleteImgSuccess(uuid);
                    }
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

    /**
     * Submits the whole entity as built by the caller. On success the view is only told that
     * creation finished; the returned string is not passed on.
     */
    public void createPatientInfo(PatientInfoAllEntity entity) {
        mModel.createPatientInfo(entity, new BaseSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();
                if (isViewAttach()) {
                    getView().createPatientInfoSuccess();
                }
            }

            @Override
            public void onFailed(Throwable e, int code, String msg) {
                dismissLoading();
                onFail(e, code, msg);
            }

            @Override
            public void onError() {
                dismissLoading();
                onNetError();
                // A network error shows a "提交失败" toast after the base handler runs. onFailed shows
                // no such toast.
                ToastUtils.showToast("提交失败");
            }
        });
    }
}
