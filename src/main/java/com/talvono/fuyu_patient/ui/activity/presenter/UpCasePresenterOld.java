/*
 * An older presenter for the same upload screen that takes the activity and a callback directly
 * and calls the Retrofit service from QueryHelper with enqueue, instead of going through a model.
 * getComputerPath shows a ComPuterUpDialog holding the returned address. setImg prepares picked
 * images on a background worker and posts them to the same "activity_up_case" channel that
 * UpCasePresenter uses. UpCaseView lists the callbacks a screen must provide.
 */
package com.talvono.fuyu_patient.ui.activity.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.CaseBookImgEntity;
import com.talvono.fuyu_patient.bean.CaseBookRuningEntity;
import com.talvono.fuyu_patient.bean.ImgEntity;
import com.talvono.fuyu_patient.common.net.QueryBase;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.activity.UpCaseActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.base.BasePresenterOld;
import com.talvono.fuyu_patient.ui.dialogs.ComPuterUpDialog;
import com.talvono.fuyu_patient.utils.LiveDataBus.BusEntity;
import com.talvono.fuyu_patient.utils.LiveDataBus.LiveDataBus;
import com.talvono.fuyu_patient.utils.LogUtils;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpCasePresenterOld extends BasePresenterOld {

    /**
     * Callback given at construction, typed by the nested UpCaseView.
     */
    private UpCaseView callBack;
    private UpCaseActivity activity;
    /**
     * The shared instance from QueryHelper.getInstance(), used for the computer-path request.
     */
    private QueryHelper queryHelper;
    private ExecutorService executorService;

    public UpCasePresenterOld(UpCaseActivity activity, UpCaseView callBack) {
        super(activity);
        this.activity = activity;
        this.callBack = callBack;

        queryHelper = QueryHelper.getInstance();

        // Uses the static newWorker on BasePresenter, since this class derives from
        // BasePresenterOld instead.
        executorService = BasePresenter.newWorker();
    }


    /**
     * 获取电脑端上传地址并弹窗显示
     *
     * @param id 病历本id
     */
    public void getComputerPath(String id) {
        showLoadingDialog();
        queryHelper.get_computer_path(SharedPreferencesUtils.getUserId(), id).enqueue(new Callback<BaseResultEntity<Object>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<Object>> call, Response<BaseResultEntity<Object>> response) {
                // The dialog opens only when a body exists and its code is 200; the result is read
                // as the address string and set after show().
                if (response.body() != null && response.body().getCode() == 200) {
                    String url = (String) response.body().getResult();
                    ComPuterUpDialog c = new ComPuterUpDialog(activity);
                    c.show();
                    c.setContext(url);
                }
                // Loading is dismissed on every response, including non-200 ones, and again in
                // onFailure.
                dismissLoadingDialog();

            }

            @Override
            public void onFailure(Call<BaseResultEntity<Object>> call, Throwable t) {
                dismissLoadingDialog();

            }
        });
    }

    public void get_case_bookRuing() {
        SharedPreferencesUtils.getUserId();
        showLoadingDialog();
    }

    /**
     * 将本地图片转换为上传用的数据并发送给主线程
     *
     * @param paths 本地选择的图片路径
     * @param sum   本次选择图片的总数量
     */
    public void setImg(final List<String> paths, final int sum) {
        for (int i = 0; i < paths.size(); i++) {
            final String path = paths.get(i);
            // Same per-path task as in UpCasePresenter, written as an anonymous Runnable: an empty
            // path posts an empty part list, and the task pauses 200 ms after posting.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    List<MultipartBody.Part> list = new ArrayList<>();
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
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            executorService.execute(runnable);
        }
    }


    public void upLoadImg(List<MultipartBody.Part> list, final String path, final int sum) {
        // A null list returns before anything is logged.
        if (list == null)
            return;

        Log.w("upimg:", "请求上传接口");

    }

    public void updateCaseBook(String userId, int type, ArrayList<CaseBookImgEntity> list) {

    }

    public void updateCaseBook(String caseBookId) {}


    public void getOldCaseBook(String name) {
        if (!TextUtils.isEmpty(name)) {
            showLoadingDialog();
        }
    }


    /**
     * Callback the activity implements; backPath takes an int, the uploaded images, the source
     * path and the batch size, the same shape the other presenters pass to their views.
     */
    public interface UpCaseView {

        //显示加载框
        void showLoding(boolean isShow);

        void goAddSZ(String id);

        void refreshData(CaseBookRuningEntity dataBean);

        void backPath(int i, List<ImgEntity> list, String path, int sum);

        void addMyCaseBooks(List<CaseBookImgEntity> entities);

        void finsh();
    }


}
