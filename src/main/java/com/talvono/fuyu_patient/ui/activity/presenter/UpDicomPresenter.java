/*
 * Prepares picked DICOM files as multipart parts on a background worker, posts each to the
 * "activity_up_dicom" bus channel, uploads one part at a time, and submits the uploaded entries as
 * a JSON list for a case book. It also fetches the computer upload address the same way as
 * UpCasePresenter. Unlike the image presenters, upload shows a loading indicator, and on failure
 * it both reports to the view and calls onFail or onNetError. upDicom ends in a toast rather than
 * a view call.
 */
package com.talvono.fuyu_patient.ui.activity.presenter;

import android.text.TextUtils;

import com.talvono.fuyu_patient.bean.CaseBookImgEntity;
import com.talvono.fuyu_patient.bean.ImgEntity;
import com.talvono.fuyu_patient.common.net.QueryBase;
import com.talvono.fuyu_patient.ui.activity.contract.UpDicomContract;
import com.talvono.fuyu_patient.ui.activity.model.UpDicomModel;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber;
import com.talvono.fuyu_patient.utils.LiveDataBus.BusEntity;
import com.talvono.fuyu_patient.utils.LiveDataBus.LiveDataBus;
import com.talvono.fuyu_patient.utils.LogUtils;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpDicomPresenter extends BasePresenter<UpDicomContract.View, UpDicomContract.Model> {

    /**
     * Created with the model in createModule and shared by every task from setImg.
     */
    private ExecutorService executorService;

    @Override
    protected UpDicomContract.Model createModule() {
        executorService = newWorker();

        return new UpDicomModel();
    }


    /**
     * 将本地dicom文件转换为上传用的数据并发送给主线程
     *
     * @param paths 本地选择的文件路径
     * @param sum   本次选择文件的总数量
     */
    public void setImg(final List<String> paths, final int sum) {
        for (int i = 0; i < paths.size(); i++) {
            final String path = paths.get(i);
            Runnable runnable = () -> {
                List<MultipartBody.Part> list = new ArrayList<>();
                // The file is wrapped as given, with no bitmap decoding as in the image
                // presenters; an empty or null path still posts a message with an empty part list.
                if (!TextUtils.isEmpty(path)) {
                    list.add(QueryBase.genDicomMultipart("file", new File(path), path));
                }
                BusEntity bus = new BusEntity();
                bus.setType(1);
                bus.setSum(sum);
                bus.setList(list);
                bus.setMsg(path);
                LiveDataBus.get().with("activity_up_dicom").postValue(bus);
                LogUtils.e("upimg:图片处理完成发送给主线程:" + path);
                try {
                    // Holds the worker thread 200 ms after each post before the task ends.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            };
            executorService.execute(runnable);
        }
    }


    /**
     * 获取电脑端上传地址
     *
     * @param id 病历本id，可为空
     */
    public void getComputerPath(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("patientId", SharedPreferencesUtils.getUserId());
        // caseBookId is sent only for a non-empty id; patientId is always sent.
        if (!TextUtils.isEmpty(id)) {
            map.put("caseBookId", id);
        }

        showLoading();

        mModel.getComputerPath(map, new BaseSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                if (isViewAttach()) {
                    getView().onGetComputerPathSuccess(s);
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

    public void upLoadImg(MultipartBody.Part part, final String path, final int sum) {
        // A null part returns before any loading is shown or request is made.
        if (part == null)
            return;
        showLoading();
        mModel.upLoadImg(part, new BaseSubscriber<List<ImgEntity>>() {
            @Override
            public void onSuccess(List<ImgEntity> imgEntities) {
                dismissLoading();
                if (isViewAttach())
                    getView().backPath(1, imgEntities, path);
            }

            @Override
            public void onFailed(Throwable e, int code, String msg) {

                // Reports code 2 to the view first, then passes the error to onFail.
                if (isViewAttach())
                    getView().backPath(2, null, path);
                onFail(e, code, msg);
            }

            @Override
            public void onError() {
                if (isViewAttach())
                    getView().backPath(2, null, path);
                onNetError();
            }
        });
    }

    /**
     * 提交已上传的dicom文件
     *
     * @param userId    病历本id
     * @param type      为1时创建新病例本
     * @param imgEntity 数据集合
     */
    public void upDicom(String userId, int type, ArrayList<CaseBookImgEntity> imgEntity) {

        // Type 1 means a new case book, so the id is blanked and every entry goes out with an
        // empty caseBookId.
        if (type == 1) {
            userId = "";
        }
        showLoading();
        JSONArray jsonArray = new JSONArray();

        for (CaseBookImgEntity entity : imgEntity) {
            String cid = userId;

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("caseBookId", cid);
                jsonObject.put("img", entity.getImg());
                jsonObject.put("type", entity.getType());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }
        // Undoes org.json's \/ escaping so file paths keep plain slashes.
        String beforeJson = jsonArray.toString().replace("\\/", "/");
        LogUtils.i("html参数:" + beforeJson);

        Map<String, String> map = new HashMap<>();
        map.put("caseBookImgList", beforeJson);

        // patientId is added only when no case-book id remains.
        if (TextUtils.isEmpty(userId)) {
            map.put("patientId", SharedPreferencesUtils.getUserId());
        }
        mModel.upDicom(map, new BaseSubscriber<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Success only dismisses loading and shows a toast; the view is not called.
                dismissLoading();
                ToastUtils.showToast("成功");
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
