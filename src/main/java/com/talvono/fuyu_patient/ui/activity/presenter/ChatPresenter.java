/*
 * Drives a chat screen for one session. It holds the message list the adapter shows, loads history
 * pages from the model into it, and merges incoming messages after checking their ids against the
 * newest six. A close time from the session info or the first message starts a CountDownTimer.
 * Each tick writes the remaining minutes and seconds into the countdown view, and the finish swaps
 * that view for the bottom action layout. Text and answers go out through Retrofit calls on
 * QueryHelper. Image and voice paths are turned into Files on a new thread and sent as file
 * messages.
 */
package com.talvono.fuyu_patient.ui.activity.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.InformBean;
import com.talvono.fuyu_patient.bean.LetterEntity;
import com.talvono.fuyu_patient.bean.LetterEntityVessel;
import com.talvono.fuyu_patient.bean.MessageReturn;
import com.talvono.fuyu_patient.bean.SessionInfoEntity;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.activity.contract.ChatContract;
import com.talvono.fuyu_patient.ui.activity.model.ChatModel;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.ui.rx.BaseSubscriber;
import com.talvono.fuyu_patient.utils.ImageFactory;
import com.talvono.fuyu_patient.utils.LogUtils;
import com.talvono.fuyu_patient.utils.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ChatPresenter extends BasePresenter<ChatContract.View, ChatContract.Model> {
    /**
     * Backing list for the chat adapter. Updates clear and refill it rather than replace it, so a
     * list obtained from getDataList stays current.
     */
    private List<LetterEntity> dataList = new ArrayList<>();
    private QueryHelper queryHelper;
    /**
     * Holds the most recently started timer; stopTimer acts only on this one.
     */
    private CountDownTimer countDownTimer;

    /**
     * queryHelper is assigned only here, while the model is created, and every send method depends
     * on it being set.
     */
    @Override
    protected ChatContract.Model createModule() {
        queryHelper = QueryHelper.getInstance();
        return new ChatModel();
    }

    public List<LetterEntity> getDataList() {
        return dataList;
    }

    /**
     * Merges an incoming message. A new id appends the message and scrolls to the end. A known id
     * instead reloads history from the start through initDetailInfoData(false, ...), which clears
     * the list first. getId() is called on the incoming entity, so it must not return null.
     */
    public void addDataList(LetterEntity letterEntity,String sessionId) {
        if (letterEntity == null){
            return;
        }
        LogUtils.e("监听到极光消息："+letterEntity.toString());
        List<LetterEntity> tempList = new ArrayList<>();
        // With more than five messages only the newest six are checked, so size 10 gives
        // subList(4, 10). With five or fewer, the whole list is checked.
        if (dataList.size()>5){
            tempList = dataList.subList(dataList.size()-6,dataList.size());
        }else {
            tempList = dataList;
        }
        boolean isAdd = true;
        for (int i=0;i<tempList.size();i++){
            if (letterEntity.getId().equals(tempList.get(i).getId())){
               isAdd = false;
               break;
            }else {
                isAdd = true;
            }
        }
        if (isAdd){
            // The copy, clear and addAll keep dataList the same object while adding one element.
            // The adapter is then told the new size.
            List<LetterEntity> newDataList = new ArrayList<>(dataList);
            newDataList.add(letterEntity);
            dataList.clear();
            dataList.addAll(newDataList);
            getView().notifyAdapterAll(dataList.size());
            getView().scrollToPosition(dataList.size());
        }else {
            initDetailInfoData(false,sessionId);
        }
    }

    /**
     * Passes the session info to the view, then starts the countdown from its close time divided
     * by 1000, the same scale initCoundDown applies to the current time.
     */
    public void getSessionInfo(String sessionId,LinearLayout layoutBottom,TextView tvClick1,TextView tvClick2,TextView tvCountDown) {
        mModel.getSessionInfo(sessionId, new BaseSubscriber<SessionInfoEntity>() {
            @Override
            public void onSuccess(SessionInfoEntity baseResult) {
                if (isViewAttach()){
                    getView().onGetSessionInfoSuccess(baseResult);
                    initCoundDown((baseResult.getCloseTime()/1000),layoutBottom,tvClick1,tvClick2,tvCountDown);
                }
            }

            @Override
            public void onFailed(Throwable e, int type, String msg) {
                onFail(e, type, msg);
            }

            @Override
            public void onError() {
                onNetError();
            }
        });
    }

    /**
     * Does nothing for an empty session id. The first message's sendTime is parsed and passed
     * without dividing by 1000. An empty sendTime starts no countdown.
     */
    public void getChatListFirstTime(String sessionId, LinearLayout layoutBottom,TextView tvClick1,TextView tvClick2,TextView tvCountDown) {
        if (!TextUtils.isEmpty(sessionId)){
            mModel.getChatListFirstTime(sessionId, new BaseSubscriber<LetterEntity>() {
                @Override
                public void onSuccess(LetterEntity list) {
                    if (isViewAttach()){
                        if (!TextUtils.isEmpty(list.getSendTime())){
                            Long sendTime = Long.parseLong(list.getSendTime());
                            initCoundDown(sendTime,layoutBottom,tvClick1,tvClick2,tvCountDown);
                        }
                    }
                }

                @Override
                public void onFailed(Throwable e, int type, String msg) {
                    onFail(e, type, msg);
                }

                @Override
                public void onError() {
                    onNetError();
                }
            });
        }
    }

    /**
     * Wires the two buttons on every call, then picks a state. Past the close time, the bottom
     * layout shows; otherwise the countdown runs for the remaining seconds. For example, closeTime
     * 1000 and now 940 starts a 60-second timer.
     */
    private void initCoundDown(long closeTime,LinearLayout layoutBottom,TextView tvClick1,TextView tvClick2,TextView tvCountDown) {
        tvClick1.setOnClickListener(view -> {
            getView().onFinsh();
        });
        // The second button hides the bottom layout and restarts the countdown with a fixed 1200
        // seconds, that is 20 minutes.
        tvClick2.setOnClickListener(view -> {
            layoutBottom.setVisibility(View.GONE);
            tvCountDown.setVisibility(View.VISIBLE);
            startTimer(1200,layoutBottom,tvCountDown);
        });
        long nowTime = TimeUtils.getTime()/1000;
            if(nowTime>closeTime){
                layoutBottom.setVisibility(View.VISIBLE);
                tvCountDown.setVisibility(View.GONE);
            }else {
                tvCountDown.setVisibility(View.VISIBLE);
                startTimer(closeTime-nowTime,layoutBottom,tvCountDown);
            }
    }

    /**
     * futureTime is in seconds and is turned into milliseconds, with one tick per second. The new
     * timer replaces the one held in countDownTimer.
     */
    public void startTimer(long futureTime,LinearLayout layoutBottom,TextView tvCountDown) {

        countDownTimer = new CountDownTimer(futureTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining time is cut to whole seconds and split into two-digit minutes and
                // seconds. For example, 125000 ms gives 125 s, "02:" and "05", so the text ends in
                // "00:02:05".
                millisUntilFinished = millisUntilFinished/1000;
                int minute = (int) (millisUntilFinished / 60);
                String m = null;
                if(minute==0){
                    m = "00:";
                }else if(minute <10){
                    m = "0"+minute+":";
                }else {
                    m = minute+":";
                }

                int second = (int) (millisUntilFinished % 60);
                String s = null;
                if(second == 0 ){
                    s = "00";
                }else if(second<10 ){
                    s = "0"+second;
                }else {
                    s = second+"";
                }
                LogUtils.e("问诊"+m+"分"+s+"秒后结束");
                tvCountDown.setText("咨询中："+"00:"+m+s);
            }

            // When the time runs out, the countdown hides and the bottom layout shows again.
            @Override
            public void onFinish() {
                tvCountDown.setVisibility(View.GONE);
                layoutBottom.setVisibility(View.VISIBLE);
            }
        };
        countDownTimer.start();
    }

    /**
     * cancel() on a CountDownTimer does not run onFinish, so onFinish is called by hand first to
     * put the layouts into their finished state.
     */
    public void stopTimer(){
        if (countDownTimer!=null){
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
    }

    /**
     * Without refresh, the list is cleared and the offset sent is 0. With refresh, the current
     * size is the offset, and the returned page is put in front of the existing messages at index
     * 0.
     */
    public void initDetailInfoData(boolean isRefresh,String sessionId) {
        if (!TextUtils.isEmpty(sessionId)) {
            if (!isRefresh) {
                dataList.clear();
            }
            mModel.initDetailInfoData(sessionId,"" +dataList.size() , new BaseSubscriber<LetterEntityVessel>() {
                @Override
                public void onSuccess(LetterEntityVessel list) {
                    if (isViewAttach()){
                        List<LetterEntity> newMessageList = list.getMessage();
                        dataList.addAll(0,newMessageList);
                        getView().notifyAdapterAll(dataList.size());
                        // After a refresh with more than 19 messages, the list scrolls to position
                        // 19; in every other case it scrolls to dataList.size(), the end.
                        if (isRefresh&&dataList.size()>19){
                            getView().scrollToPosition(19);
                        }else {
                            getView().scrollToPosition(dataList.size());
                        }
                        // The check uses the last message of this page. If its type is non-empty
                        // and not "upload_patient_info", a message card is sent automatically for
                        // this session.
                        if (newMessageList.size()>0){
                            if (!TextUtils.isEmpty(newMessageList.get(newMessageList.size()-1).getType())){
                                if (!newMessageList.get(newMessageList.size()-1).getType().equals("upload_patient_info")){
                                    sendMsgCard(sessionId);
                                }
                            }
                        }
                        // Only a question status of "N" shows the answer with its text; any other
                        // or empty status hides it with null.
                        if (!TextUtils.isEmpty(list.getQuestionStatus())){
                            if (list.getQuestionStatus().equals("N")){
                                getView().notifyAnswer(true,list.getAnswer());
                            }else {
                                getView().notifyAnswer(false,null);
                            }
                        }else {
                            getView().notifyAnswer(false,null);
                        }
                        getView().refreshComplete();
                    }
                }

                @Override
                public void onFailed(Throwable e, int type, String msg) {
                    onFail(e, type, msg);
                    // The refresh is ended on failure as well, so every outcome of the call
                    // finishes it.
                    if (isViewAttach()) {
                        getView().refreshComplete();
                    }
                }

                @Override
                public void onError() {
                    // Network errors show a toast and end the refresh.
                    if (isViewAttach()) {
                        getView().showToast("聊天详情获取失败");
                        getView().refreshComplete();
                    }
                }
            });
        }
    }

    /**
     * Text goes straight through a Retrofit call. A transport failure or an error code shows a
     * toast to the user.
     */
    public void sendText(String msg, String sessionId) {
        if (!TextUtils.isEmpty(msg)){
            showLoading();
            Call<BaseResultEntity<MessageReturn>> call = queryHelper.send_text_msg("text",msg,"","",sessionId);
            call.enqueue(new Callback<BaseResultEntity<MessageReturn>>() {
                @Override
                public void onResponse(Call<BaseResultEntity<MessageReturn>> call, Response<BaseResultEntity<MessageReturn>> response) {
                    // A null body, which Retrofit gives for a non-2xx HTTP status, shows no toast.
                    // Loading is dismissed on every path.
                    if (response.body()!= null){
                        int code = response.body().getCode();
                        if (code != 200 && isViewAttach()) {
                            getView().showToast("发送失败");
                        }
                    }
                    dismissLoading();
                }

                @Override
                public void onFailure(Call<BaseResultEntity<MessageReturn>> call, Throwable t) {
                    if (isViewAttach()) {
                        getView().showToast("网络异常");
                    }
                    dismissLoading();
                }
            });
        }
    }

    /**
     * Sends an answer as a text message of kind "therapy_answer". On code 200 the bottom layout
     * becomes INVISIBLE, keeping its space, and the returned question status updates the answer
     * display. Status "N" passes true with the answer, any other status passes false with the
     * answer, and an empty status or null result leaves the display unchanged.
     */
    public void sendTextAnswer(String msg, String sessionId,RelativeLayout layoutBottom) {
        if (!TextUtils.isEmpty(msg)){
            showLoading();
            Call<BaseResultEntity<MessageReturn>> call = queryHelper.send_text_msg("text",msg,"","therapy_answer",sessionId);
            call.enqueue(new Callback<BaseResultEntity<MessageReturn>>() {
                @Override
                public void onResponse(Call<BaseResultEntity<MessageReturn>> call, Response<BaseResultEntity<MessageReturn>> response) {
                    if (response.body()!= null){
                        int code = response.body().getCode();
                        if (code == 200){
                            layoutBottom.setVisibility(View.INVISIBLE);
                            MessageReturn message = response.body().getResult();
                            if (message!=null){
                                if (!TextUtils.isEmpty(message.getQuestionStatus())){
                                    if (message.getQuestionStatus().equals("N")){
                                        getView().notifyAnswer(true,message.getAnswer());
                                    }else {
                                        getView().notifyAnswer(false,message.getAnswer());
                                    }
                                }
                            }
                        } else if (isViewAttach()) {
                            getView().showToast("发送失败");
                        }
                    }
                    dismissLoading();
                }

                @Override
                public void onFailure(Call<BaseResultEntity<MessageReturn>> call, Throwable t) {
                    if (isViewAttach()) {
                        getView().showToast("网络异常");
                    }
                    dismissLoading();
                }
            });
        }
    }

    public int getDataSize() {
        return dataList.size();
    }

    /**
     * Prepares the image on a new thread and delivers the File on the main thread, where sendImg
     * uploads it. A missing file ends loading with a toast. Otherwise loading stays on until
     * sendImg's callback dismisses it.
     */
    public void sendPic(String path, String sessionId) {
        if (!TextUtils.isEmpty(path)){
            showLoading();
            rx.Observable
                    .just(path)
                    .map(new Func1<String, File>() {
                        @Override
                        public File call(String oldPath) {
                            // The compress call gets the same path as both source and target. When
                            // readPictureDegree reports a non-zero angle, the bitmap is decoded,
                            // passed to rotaingImageView with that angle, and the result is saved
                            // under the original path.
                            File file = new File(oldPath);
                            ImageFactory.compressImageToFile(oldPath, file);
                            int degree = ImageFactory.readPictureDegree(oldPath);
                            if (degree != 0) {
                                Bitmap oldbm = BitmapFactory.decodeFile(oldPath);
                                Bitmap resultbm = ImageFactory.rotaingImageView(degree, oldbm);
                                ImageFactory.saveBitmapFile(resultbm, oldPath);
                            }
                            return file;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(file -> {
                        if (file != null && (null == file || file.exists())) {
                            sendImg(file,sessionId);
                        } else {
                            dismissLoading();
                            if (isViewAttach()) {
                                getView().showToast("发送失败");
                            }
                        }
                    });
        }
    }

    /**
     * Uploads the file as an "image" message. It toasts on a non-200 code or a transport failure
     * and dismisses loading on both paths.
     */
    private void sendImg(File file, String sessionId) {
        Call<BaseResultEntity<MessageReturn>> call = queryHelper.send_file_msg("image","","",sessionId,file);
        call.enqueue(new Callback<BaseResultEntity<MessageReturn>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<MessageReturn>> call, Response<BaseResultEntity<MessageReturn>> response) {
                if (response.body()!= null){
                    int code = response.body().getCode();
                    if (code != 200 && isViewAttach()) {
                        getView().showToast("发送失败");
                    }
                }
                dismissLoading();
            }

            @Override
            public void onFailure(Call<BaseResultEntity<MessageReturn>> call, Throwable t) {
                if (isViewAttach()) {
                    getView().showToast("网络异常");
                }
                dismissLoading();
            }
        });
    }

    /**
     * The path is only wrapped in a File. If it does not name an existing regular file, loading
     * ends with no toast; otherwise the file is sent as a "voice" message.
     */
    public void sendVoice(String amrPath, String sessionId) {
        if (!TextUtils.isEmpty(amrPath)){
            showLoading();
            rx.Observable
                    .just(amrPath)
                    .map(new Func1<String, File>() {
                        @Override
                        public File call(String filePath) {
                            File file = new File(filePath);
                            return file;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(file -> {
                        if (file != null && file.exists() && file.isFile()) {
                            Call<BaseResultEntity<MessageReturn>> call = queryHelper.send_file_msg("voice","","",sessionId,file);
                            call.enqueue(new Callback<BaseResultEntity<MessageReturn>>() {
                                @Override
                                public void onResponse(Call<BaseResultEntity<MessageReturn>> call, Response<BaseResultEntity<MessageReturn>> response) {
                                    if (response.body()!= null){
                                        int code = response.body().getCode();
                                        if (code != 200 && isViewAttach()) {
                                            getView().showToast("发送失败");
                                        }
                                    }
                                    dismissLoading();
                                }

                                @Override
                                public void onFailure(Call<BaseResultEntity<MessageReturn>> call, Throwable t) {
                                    if (isViewAttach()) {
                                        getView().showToast("网络异常");
                                    }
                                    dismissLoading();
                                }
                            });
                        } else {
                            dismissLoading();
                        }
                    });
        }
    }

    /**
     * Fire-and-forget: no loading is shown, the response is ignored, and only a transport failure
     * reaches the user as a toast.
     */
    public void sendMsgCard(String sessionId) {
        Call<BaseResultEntity<Object>> call = queryHelper.sendMessageCard(sessionId);
        call.enqueue(new Callback<BaseResultEntity<Object>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<Object>> call, Response<BaseResultEntity<Object>> response) {

            }

            @Override
            public void onFailure(Call<BaseResultEntity<Object>> call, Throwable t) {
                if (isViewAttach()) {
                    getView().showToast("网络异常,自动消息发送失败");
                }
            }
        });
    }


    /**
     * Reports the item with the given id, sending the text as the inform content. No loading
     * indicator is shown, and success shows a toast.
     */
    public void inform(String id, String msg) {
        InformBean informBean = new InformBean();
        informBean.setBusinessId(id);
        informBean.setInformContent(msg);
            mModel.inform(informBean, new BaseSubscriber() {
                @Override
                public void onSuccess(Object baseResult) {
                    if (isViewAttach()){
                        getView().showToast("举报成功");
                    }
                }

                @Override
                public void onFailed(Throwable e, int type, String msg) {
                    onFail(e, type, msg);
                }

                @Override
                public void onError() {
                    onNetError();
                }
            });
    }
}
