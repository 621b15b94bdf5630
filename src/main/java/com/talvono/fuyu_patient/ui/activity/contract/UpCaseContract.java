/*
 * Declares a Model of six requests, each reporting through an rx Subscriber. All take a string map
 * except upLoadImg, which takes a list of multipart parts. The View declares callbacks taking a
 * list of CaseBookImgEntity, a CaseBookRuningEntity, a path string, and a case book id for
 * goAddSZ. It also has backPath and the argument-free onFinsh.
 */
package com.talvono.fuyu_patient.ui.activity.contract;

import com.talvono.fuyu_patient.bean.CaseBookImgEntity;
import com.talvono.fuyu_patient.bean.CaseBookRuningEntity;
import com.talvono.fuyu_patient.bean.ImgEntity;
import com.talvono.fuyu_patient.common.interfaces.IModel;
import com.talvono.fuyu_patient.common.interfaces.IView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Subscriber;

public interface UpCaseContract {
    interface Model extends IModel {
        void upLoadImg(List<MultipartBody.Part> parts, Subscriber subscriber);
        void updateCaseBook(Map<String, String> map, Subscriber subscriber);
        void getCasebookImgList(Map<String, String> map, Subscriber subscriber);
        void addCaseBookImg(Map<String, String> map, Subscriber subscriber);
        void getCaseBookRuning(Map<String, String> map, Subscriber subscriber);
        void getComputerPath(Map<String, String> map, Subscriber subscriber);

    }

    interface View extends IView {
        /**
         * Has the same shape as backPath in UpCase3Contract: a position, a list of ImgEntity, an
         * id and an int type.
         */
        void backPath(int p, List<ImgEntity> f, String id,int iageType);

        void onGetCaseBookImgListSuccess(List<CaseBookImgEntity> data);

        void goAddSZ(String caseBookId);

        void onFinsh();

        void OnGetCaseBookRuningSuccess(CaseBookRuningEntity bean);

        void OnGetComputerPathSuccess(String path);
    }
}
