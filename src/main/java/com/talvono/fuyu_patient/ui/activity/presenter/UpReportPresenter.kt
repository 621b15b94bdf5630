/*
 * Turns picked report image files into multipart parts on a worker thread, uploads them and
 * submits the final image list. createModule builds the model and the worker. setImg posts one
 * BusEntity per path on the "activity_follow_up_report" LiveDataBus channel. upLoadImg sends parts
 * through the model, and putCounterCheckImg submits CounterCheckImgBean entries. createModule must
 * run before setImg, because the worker only exists after it.
 */
package com.talvono.fuyu_patient.ui.activity.presenter

import android.graphics.BitmapFactory
import android.text.TextUtils

import com.talvono.fuyu_patient.bean.CounterCheckImgBean
import com.talvono.fuyu_patient.bean.ImgEntity
import com.talvono.fuyu_patient.common.net.QueryBase
import com.talvono.fuyu_patient.ui.activity.contract.UpReportContract
import com.talvono.fuyu_patient.ui.base.BasePresenter
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber
import com.talvono.fuyu_patient.utils.LiveDataBus.BusEntity
import com.talvono.fuyu_patient.utils.LiveDataBus.LiveDataBus
import com.talvono.fuyu_patient.utils.LogUtils

import java.util.ArrayList
import java.util.concurrent.ExecutorService

import okhttp3.MultipartBody

class UpReportPresenter : BasePresenter<UpReportContract.View, UpReportContract.Model>() {


    /**
     * Null until createModule runs, and while it is null setImg's ?.execute drops every task.
     */
    private var executorService: ExecutorService? = null

    override fun createModule(): UpReportContract.Model {
        executorService = newWorker()
        return UpReportModel()
    }

    /**
     * sum is copied unchanged into each entity. Three paths with sum 3 yield three posts, each
     * carrying sum 3 and its own path in msg.
     */
    fun setImg(list:List<String>,sum:Int){
        for (path in list){
            val runnable = Runnable { val list:MutableList<MultipartBody.Part> = ArrayList()
                // A blank path still posts an entity, with an empty part list.
                if (!TextUtils.isEmpty(path)) {
                    val bitmap = BitmapFactory.decodeFile(path)
                    val multipart = QueryBase.genImageMultipart("file", bitmap, path)
                    list.add(multipart)
                }
                var entity= BusEntity<MultipartBody.Part>()
                entity.type=1
                entity.sum=sum
                entity.list=list
                entity.msg=path
                LiveDataBus.get().with("activity_follow_up_report").postValue(entity)
                LogUtils.e("upimg:图片处理完成发送给主线程:$path")

                try {
                    // postValue hands values to the main thread, and a newer value replaces one
                    // not yet delivered. Pausing the worker 200 ms after each post spaces out
                    // consecutive posts made on the same thread.
                    Thread.sleep(200)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            executorService?.execute(runnable)
        }
    }

    fun upLoadImg(list: List<MultipartBody.Part>, path: String, sum: Int){
        //通过model层处理数据
        (mModel as UpReportContract.Model).upLoadImg(list, object : BaseSubscriber<List<ImgEntity>>() {
            override fun onSuccess(data: List<ImgEntity>) {
                // 1 marks success with the returned entities, and 2 below marks failure or network
                // error with null data. The path is echoed back so the view can tie the result to
                // its image.
                view!!.backPath(1, data, path)
            }

            override fun onFailed(ex: Throwable?, code: Int, msg: String?) {
                view!!.backPath(2, null, path)
            }
            override fun onError() {
                view!!.backPath(2, null, path)
            }
        })
    }

    fun putCounterCheckImg(list: List<CounterCheckImgBean>){
        //通过model层处理数据
        (mModel as UpReportContract.Model).putCounterCheckImg(list, object : BaseSubscriber<String>() {
            override fun onSuccess(data: String) {
                // The view hears of success only while attached. Failures and network errors go to
                // onFail and onNetError instead.
                if (isViewAttach()) {
                    if (view != null)
                        view.putCounterCheckImgSuccess()
                }
            }

            override fun onFailed(ex: Throwable?, code: Int, msg: String?) {
                onFail(ex, code, msg)
            }
            override fun onError() {
                onNetError()
            }
        })
    }


}
