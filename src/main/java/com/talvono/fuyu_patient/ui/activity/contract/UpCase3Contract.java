/*
 * Declares a Model that uploads a list of multipart parts, updates a case book from an
 * UpImgDataBean, deletes an image by id and fetches images by id, each through an rx Subscriber.
 * The View's backPath takes a position, a list of ImgEntity, an id and a lodType int.
 * getLodImagesSuccess takes an isLook int and a list of VisitEntity, and goIllness takes nothing.
 */
package com.talvono.fuyu_patient.ui.activity.contract;

import com.talvono.fuyu_patient.bean.ImgEntity;
import com.talvono.fuyu_patient.bean.UpImgDataBean;
import com.talvono.fuyu_patient.bean.VisitEntity;
import com.talvono.fuyu_patient.common.interfaces.IModel;
import com.talvono.fuyu_patient.common.interfaces.IView;

import java.util.List;

import okhttp3.MultipartBody;

import rx.Subscriber;

public interface UpCase3Contract {
    interface Model extends IModel {
        void upLoadImg(List<MultipartBody.Part> parts, Subscriber subscriber);
        void updateCaseBook(UpImgDataBean bean, Subscriber subscriber);
        void deleteImg(String id, Subscriber subscriber);
        void getLodImgs(String id, Subscriber subscriber);
    }

    interface View extends IView {
        void backPath(int p, List<ImgEntity> f, String id,int lodType);
        void getLodImagesSuccess(int isLook, List<VisitEntity> list);
        void goIllness();

    }
}
