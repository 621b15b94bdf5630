/*
 * Declares a Model that fetches uploaded images by id, uploads a list of multipart parts in one
 * call, and adds follow-up images from an AddFollowUpImageBean, all through an rx Subscriber. The
 * View declares only a callback for the fetched UpFollowUpImageEntity, so the upload and add calls
 * have no View callback here.
 */
package com.talvono.fuyu_patient.ui.activity.contract;

import com.talvono.fuyu_patient.bean.AddFollowUpImageBean;
import com.talvono.fuyu_patient.bean.UpFollowUpImageEntity;
import com.talvono.fuyu_patient.common.interfaces.IModel;
import com.talvono.fuyu_patient.common.interfaces.IView;

import java.util.List;

import okhttp3.MultipartBody;

import rx.Subscriber;

public interface FollowUpReportContract {
    interface Model extends IModel{
        void getUploadImage(String id, Subscriber subscriber);
        void upLoadImg(List<MultipartBody.Part> parts, Subscriber subscriber);
        void addFollowUpImage(AddFollowUpImageBean bean, Subscriber subscriber);
    }
    interface View extends IView{
        void getUploadImageSuccess(UpFollowUpImageEntity bean);
    }
}
