/*
 * Declares a Model that uploads one multipart part, submits a string map through upDicom and calls
 * getComputerPath with a string map, each through an rx Subscriber. The View's backPath takes a
 * position, an ImgEntity list and an id, and a second callback takes a path string.
 */
package com.talvono.fuyu_patient.ui.activity.contract;

import com.talvono.fuyu_patient.bean.ImgEntity;
import com.talvono.fuyu_patient.common.interfaces.IModel;
import com.talvono.fuyu_patient.common.interfaces.IView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Subscriber;

public interface UpDicomContract {
    interface Model extends IModel {
        /**
         * Takes a single part, unlike the list-based upLoadImg in UpCaseContract and
         * UpCase3Contract.
         */
        void upLoadImg(MultipartBody.Part part, Subscriber subscriber);
        void upDicom(Map<String, String> map, Subscriber subscriber);
        void getComputerPath(Map<String, String> map, Subscriber subscriber);
    }

    interface View extends IView {
        void backPath(int p, List<ImgEntity> f, String id);
        void onGetComputerPathSuccess(String s);
    }
}
