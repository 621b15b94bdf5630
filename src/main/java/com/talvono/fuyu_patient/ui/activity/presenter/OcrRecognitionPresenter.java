/*
 * Sends identity-card and patient-record requests through the model and reports results to the
 * view. Each public method builds its request from plain strings, either as an IdcardEntity or as
 * a string map. It calls showLoading, then hands the model a BaseSubscriber callback. On success
 * that callback calls dismissLoading and, only while a view is attached, calls the matching view
 * method. Failures go to the base class's onFail or onNetError. The presenter holds no state of
 * its own between calls besides the model that createModule returns.
 */
package com.talvono.fuyu_patient.ui.activity.presenter;

import com.talvono.fuyu_patient.bean.IdcardEntity;
import com.talvono.fuyu_patient.bean.ImgEntity;
import com.talvono.fuyu_patient.ui.activity.contract.OcrRecognitionContract;
import com.talvono.fuyu_patient.ui.activity.model.OcrRecognitionModel;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

//身份识别
public class OcrRecognitionPresenter extends BasePresenter<OcrRecognitionContract.View, OcrRecognitionContract.Model> {
    @Override
    protected OcrRecognitionContract.Model createModule() {
        return new OcrRecognitionModel();
    }

    /**
     * Fetches the stored real-name record for one patient info id and passes the returned
     * IdcardEntity unchanged to onGettPatientRealInfoSuccess. The view check keeps a late response
     * from reaching a view that has been detached.
     */
    public void getPatientInfo2(String patientInfoId) {
        showLoading();
        mModel.getPatientRealInfo(patientInfoId, new BaseSubscriber<IdcardEntity>() {
            @Override
            public void onSuccess(IdcardEntity result) {
                dismissLoading();
                if (isViewAttach()) {
                    getView().onGettPatientRealInfoSuccess(result);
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
     * Copies all eight arguments into a new IdcardEntity and submits it. The server's string reply
     * is forwarded as is to onPostPatientRealInfoSuccess. Arguments are not checked here, so null
     * or empty strings are sent as given.
     */
    public void postPatientRealInfo(String idCardUrl, String city, String idNumber, String patientBirth, String patientId, String patientInfoId, String patientName, String patientSex) {
        IdcardEntity entity = new IdcardEntity();
        entity.setIdCardUrl(idCardUrl);
        entity.setCity(city);
        entity.setIdNumber(idNumber);
        entity.setPatientBirth(patientBirth);
        entity.setPatientId(patientId);

        entity.setPatientInfoId(patientInfoId);
        entity.setPatientName(patientName);
        entity.setPatientSex(patientSex);

        showLoading();
        mModel.postPatientRealInfo(entity, new BaseSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();
                if (isViewAttach()) {
                    getView().onPostPatientRealInfoSuccess(result);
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

    // 问诊接单
    public void addWebTherapy(String patientId, String patientName, String patientSex, String patientAge, String idNumber, String address, String addressCode, String illnessDescription, String idCardUrl) {

        // Flat string body keyed by the field names the request uses. A key left out here is not
        // sent at all, while a null argument is still put in as a null value.
        Map<String, String> map = new HashMap<>();

        map.put("patientId", patientId);//	患者编号
        map.put("patientName", patientName);//	患者姓名
        map.put("patientSex", patientSex);//	患者性别
        map.put("patientAge", patientAge);//	患者年龄
        map.put("idNumber", idNumber);//	身份证号
        map.put("address", address);//	家庭住址
        map.put("addressCode", addressCode);//	住址编码
        map.put("illnessDescription", illnessDescription);//	病情描述
        map.put("idCardUrl", idCardUrl);//	身份证照片

        // The department name and code are not arguments; they are read from SharedPreferences at
        // call time. If nothing was saved under those keys, they are sent as empty strings rather
        // than being left out.
        map.put("medClassName", SharedPreferencesUtils.getString("medClassName", ""));//	科室名称
        map.put("medClassCode", SharedPreferencesUtils.getString("medClassCode", ""));//	科室编号

        showLoading();
        mModel.addWebTherapy(map, new BaseSubscriber() {
            @Override
            public void onSuccess(Object result) {
                dismissLoading();
                if (isViewAttach()) {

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

    // 在线预约接单
    public void addArrange(String id,String arrangeId, String payCost, String medClassCode, String doctorId) {

        // The body has four entries. Here medClassCode comes from the caller, unlike
        // addWebTherapy, which reads it from SharedPreferences.
        Map<String, String> map = new HashMap<>();

        map.put("arrangeId", arrangeId);//	预约编号
        map.put("payCost", payCost);
        map.put("medClassCode", medClassCode);
        map.put("doctorId", doctorId);//	医生编号

        showLoading();
        mModel.addArrange(map, new BaseSubscriber() {
            @Override
            public void onSuccess(Object result) {
                dismissLoading();
                if (isViewAttach()) {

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
     * Uploads one already-built multipart part. The server's list of ImgEntity results is passed
     * on whole, so a single file can still come back as a list.
     */
    public void upLoadImg(MultipartBody.Part files) {

        showLoading();
        mModel.upLoadImg(files, new BaseSubscriber<List<ImgEntity>>() {
            @Override
            public void onSuccess(List<ImgEntity> result) {
                dismissLoading();
                if (isViewAttach()) {
                    getView().onUpLoadImgSuccess(result);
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
     * Asks the server to read an identity card from an image URL that was uploaded earlier. The
     * URL goes in a one-entry map under the key "url", and the parsed IdcardEntity is handed to
     * onGetIdCardSuccess.
     */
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
}
