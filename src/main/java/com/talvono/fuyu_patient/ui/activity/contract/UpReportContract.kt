/*
 * Declares a report-upload flow: the model uploads multipart image parts and gets image entities
 * back, then submits counter-check image beans and gets a string back.
 */
package com.talvono.fuyu_patient.ui.activity.contract

import com.talvono.fuyu_patient.bean.CounterCheckImgBean
import com.talvono.fuyu_patient.bean.ImgEntity
import com.talvono.fuyu_patient.common.interfaces.IModel
import com.talvono.fuyu_patient.common.interfaces.IView
import okhttp3.MultipartBody
import rx.Subscriber

interface UpReportContract {
    interface View : IView {
        fun putCounterCheckImgSuccess()
        /**
         * The server list is nullable, and the method also takes an Int type and a local path
         * string alongside it.
         */
        fun backPath(type:Int,serverImgPath: List<ImgEntity>?, path: String)
    }

    interface Model : IModel {
        /**
         * Each MultipartBody.Part in the list is sent in a single upload call.
         */
        fun upLoadImg(list: List<MultipartBody.Part>, subscriber: Subscriber<List<ImgEntity>>)
        fun putCounterCheckImg(list: List<CounterCheckImgBean>, subscriber: Subscriber<String>)
    }
}
