/*
 * Drives the case-book upload screen: it asks the model for the address used to upload from a
 * computer, for the running case book and for an earlier case book's images, prepares picked
 * images as multipart parts on a background worker, uploads them, and submits the collected image
 * list as JSON. Prepared parts reach the screen through the "activity_up_case" bus channel, and
 * upload outcomes come back through backPath with the path and batch size the caller passed in.
 * Most requests call showLoading first and dismissLoading on success, while failures go to onFail
 * or onNetError. Every view call is guarded by isViewAttach().
 */
package com.talvono.fuyu_patient.ui.activity.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.talvono.fuyu_patient.bean.CaseBookImgEntity;
import com.talvono.fuyu_patient.bean.CaseBookRuningEntity;
import com.talvono.fuyu_patient.bean.ImgEntity;
import com.talvono.fuyu_patient.common.net.QueryBase;
import com.talvono.fuyu_patient.ui.activity.contract.UpCaseContract;
import com.talvono.fuyu_patient.ui.activity.model.UpCaseModel;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber;
import com.talvono.fuyu_patient.utils.LiveDataBus.BusEntity;
import com.talvono.fuyu_patient.utils.LiveDataBus.LiveDataBus;
import com.talvono.fuyu_patient.utils.LogUtils;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpCasePresenter extends BasePresenter<UpCaseContract.View, UpCaseContract.Model> {

    /**
     * Created with the model in createModule; setImg needs createModule to have run.
     */
    private ExecutorService executorService;

    @Override
    protected UpCaseContract.Model createModule() {

        executorService = newWorker();

        return new UpCaseModel();
    }


    /**
     * 获取电脑端上传地址
     *
     * @param id 病历本id，可为空
     */
    public void getComputerPath(String id) {
        Map<String, String> map = new HashMap<>();
        // patientId always comes from the stored user id; caseBookId is added only for a non-empty
        // id, so a null or "" id sends patientId alone.
        map.put("patientId", SharedPreferencesUtils.getUserId());
        if (!TextUtils.isEmpty(id))
            map.put("caseBookId", id);

        showLoading();

        mModel.getComputerPath(map, new BaseSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                dismissLoading();
                if (isViewAttach())
                    getView().OnGetComputerPathSuccess(s);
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

    public void getCaseBookRuing() {
        Map<String, String> map = new HashMap<>();
        // The running case book is looked up by the stored user id alone.
        map.put("patientId", SharedPreferencesUtils.getUserId());
        showLoading();
        mModel.getCaseBookRuning(map, new BaseSubscriber<CaseBookRuningEntity>() {
            @Override
            public void onSuccess(CaseBookRuningEntity caseBookRuningEntity) {
                dismissLoading();
                if (isViewAttach())
                    getView().OnGetCaseBookRuningSuccess(caseBookRuningEntity);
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
     * 将本地图片转换为上传用的数据并发送给主线程
     *
     * @param paths 本地选择的图片路径
     * @param sum   本次选择图片的总数量
     */
    public void setImg(final List<String> paths, final int sum) {

        // Each task decodes one file and posts one message, so N paths give N messages, delivered
        // in the order the worker completes them.
        for (int i = 0; i < paths.size(); i++) {
            final String path = paths.get(i);
            Runnable runnable = () -> {
                List<MultipartBody.Part> list = new ArrayList<>();
                // An empty or null path is not decoded; its message still carries the path with an
                // empty part list.
                if (!TextUtils.isEmpty(path)) {
                    Bitmap bimg = BitmapFactory.decodeFile(path);
                    list.add(QueryBase.genImageMultipart("file", bimg, path));
                }
                BusEntity bus = new BusEntity();
                bus.setType(1);
                bus.setSum(sum);
                bus.setList(list);
                bus.setMsg(path);
                LiveDataBus.get().with("activity_up_case").postValue(bus);
                LogUtils.e("upimg:图片处理完成发送给主线程:" + path);
                try {
                    // Holds the worker thread 200 ms after each post before the task finishes.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            };
            executorService.execute(runnable);
        }
    }


    public void upLoadImg(List<MultipartBody.Part> list, final String path, final int sum) {

        // No loading indicator here: success reports code 1 with the returned images, and both
        // failure callbacks report code 2 with null, each with the path and sum given by the
        // caller.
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

    /**
     * 提交病历本图片
     *
     * @param userId    病历本ID
     * @param type      为1时创建新病例薄
     * @param imgEntity 整理后的数据
     */
    public void updateCaseBook(String userId, int type, ArrayList<CaseBookImgEntity> imgEntity) {
        // Type 1 means a new case book, so any id passed in is dropped and every entry is sent
        // with an empty caseBookId.
        if (type == 1) {
            userId = "";
        }
        showLoading();
        JSONArray jsonArray = new JSONArray();

        // Builds one JSON object per entity with caseBookId, img and type; an empty list yields
        // "[]".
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
        // Android's org.json writes each / as \/; the replace restores plain slashes, so an img of
        // a/b.jpg is sent as a/b.jpg rather than a\/b.jpg.
        String beforeJson = jsonArray.toString().replace("\\/", "/");
        LogUtils.i("参数:" + beforeJson);

        Map<String, String> map = new HashMap<>();
        map.put("caseBookImgList", beforeJson);

        // patientId is sent only when there is no case-book id, either because type was 1 or
        // because an empty id was passed.
        if (TextUtils.isEmpty(userId)) {
            map.put("patientId", SharedPreferencesUtils.getUserId());
        }

        mModel.addCaseBookImg(map, new BaseSubscriber<Object>() {
            @Override
            public void onSuccess(Object object) {
                dismissLoading();
                if (isViewAttach()) {
                    String id = "";
                    // Turns the result into an id string: a Double 12.0 becomes "12" through an
                    // int cast, an Integer 12 becomes "12", and null or any other type leaves "",
                    // which is still passed to goAddSZ.
                    if (object != null) {
                        if (object instanceof Double) {
                            id = String.valueOf((int) ((Double) object).doubleValue());
                        } else if (object instanceof Integer) {
                            id = object + "";
                        }
                    }
                    getView().goAddSZ(id);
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

    public void updateCaseBook(String caseBookId) {
        Map<String, String> params = new HashMap<>();
        params.put("caseBookId", caseBookId);
        showLoading();
        // Raw BaseSubscriber: any successful result, whatever its content, ends in onFinsh.
        mModel.updateCaseBook(params, new BaseSubscriber() {
            @Override
            public void onSuccess(Object o) {
                dismissLoading();
                if (isViewAttach()) {
                    getView().onFinsh();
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
     * 获取以前病例薄
     *
     * @param name 本人姓名
     */
    public void getOldCaseBook(String name) {
        // An empty or null name returns at once, with no loading shown and no request sent.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("patientName", name);
        // The lookup pairs the given name with the stored user id.
        map.put("patientId", SharedPreferencesUtils.getUserId());
        mModel.getCasebookImgList(map, new BaseSubscriber<List<CaseBookImgEntity>>() {
            @Override
            public void onSuccess(List<CaseBookImgEntity> list) {
                dismissLoading();
                if (isViewAttach())
                    getView().onGetCaseBookImgListSuccess(list);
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
