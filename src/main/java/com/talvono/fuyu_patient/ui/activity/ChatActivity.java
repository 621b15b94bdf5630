/*
 * A chat screen for one consultation session, whose id arrives in the "bundle_activity" extras
 * bundle under "bundle_id"; without it the screen closes at once. initData reads the id, then
 * builds the quick-answer strip and the message list, and hands loading and sending to
 * ChatPresenter, which owns the message data and calls back through ChatContract.View. Text,
 * voice, picture and camera input all pass the session id to the presenter. Incoming
 * JMessageClient text events for the same session are added to the list, and clicks on card-style
 * messages open web pages, OCR, or a Flutter follow-up screen.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Message;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.LetterEntity;
import com.talvono.fuyu_patient.bean.SessionInfoEntity;
import com.talvono.fuyu_patient.common.AppApplication;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.ui.activity.contract.ChatContract;
import com.talvono.fuyu_patient.ui.activity.presenter.ChatPresenter;
import com.talvono.fuyu_patient.ui.adapter.AnswerAdapter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.chat.MessageInputLayout;
import com.talvono.fuyu_patient.ui.chat.MessageQueueAdapter;
import com.talvono.fuyu_patient.ui.chat.recoder.MediaManager;
import com.talvono.fuyu_patient.ui.chat.recoder.RecorderButton;
import com.talvono.fuyu_patient.ui.dialogs.EditDialog;
import com.talvono.fuyu_patient.utils.LogUtils;
import com.talvono.fuyu_patient.utils.PermissionUtils;
import com.talvono.fuyu_patient.utils.SelectPhotoUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;
import com.talvono.fuyu_patient.widget.recyclerview.XRecyclerView;

import io.flutter.embedding.android.FlutterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * The layout views and presenter callbacks run on the main thread. The voice playback that onVoice
 * clicks start runs on a new thread, and its finish callbacks return to the UI through
 * runOnUiThread.
 */
public class ChatActivity extends BaseMvpActivity<ChatPresenter> implements ChatContract.View {
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;

    /**
     * Taken from the inclusion in initView rather than bound with ButterKnife, because the child
     * views below come from its getters.
     */
    MessageInputLayout messageInputLayout;
    private ImageView iv_face,iv_more;
    private LinearLayout ll_pic,ll_camera;
    RecorderButton btn_voice;
    LinearLayout moreLayout,faceLayout,edit_layout;
    private Button btnsend;

    private XRecyclerView xrv_messageQueue;
    private MessageQueueAdapter messageQueueAdapter;

    @BindView(R.id.tv_title)
    TextView tvMiddle;


    private Handler uiHandler;

    /**
     * Set once in initData before any listener or event receiver is registered, so later code can
     * call equals on it without a null check.
     */
    String sessionId;

    @BindView(R.id.iv_chat_product)
    public ImageView iv_product;
    @BindView(R.id.ll_item_chat_product)
    public LinearLayout ll_product;
    @BindView(R.id.iv_chat_product_title)
    public TextView tv_title;
    @BindView(R.id.iv_chat_product_price)
    public TextView tv_price;



    @BindView(R.id.layout_bottom2)
    RelativeLayout layoutBottom2;
    @BindView(R.id.rcv_answer)
    RecyclerView rcvAnswer;
    @BindView(R.id.tv_bottmo_click1)
    TextView tvClick1;
    @BindView(R.id.tv_bottmo_click2)
    TextView tvClick2;

    private AnswerAdapter answerAdapter;
    /**
     * The strip's data, also read by position in the item click handler; notifyAnswer refills it
     * in place so both stay in step.
     */
    private List<String> answer = new ArrayList<>();

    /**
     * Checked together before opening either the picture picker or the camera, so a missing one
     * blocks both.
     */
    String[] permissions = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };

    @Override
    protected int getContentViewId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initData() {
        // The session id must be a non-empty string; otherwise a toast is shown and finish() is
        // called with a return, so no view, presenter call or event receiver is set up for the
        // closing screen.
        Bundle bundle2 = getIntent().getBundleExtra("bundle_activity");
        if (null != bundle2 && !TextUtils.isEmpty(bundle2.getString("bundle_id"))) {
            sessionId = bundle2.getString("bundle_id");
        } else {
            ToastUtils.showToast("会话id为空");
            finish();
            return;
        }
        // Created before initView so scrollToPosition and notifyAdapterAll have a handler even if
        // the presenter calls back early.
        uiHandler = new UIHandler();
        initAnswer();
        initView();
        // The bottom bar, both action texts and the countdown text are handed to the presenter,
        // which fills them itself from the session info.
        mPresenter.getSessionInfo(sessionId,layoutBottom,tvClick1,tvClick2,tvCountDown);
    }

    /**
     * Sets up the horizontal strip of suggested replies; tapping one sends that text through the
     * presenter, passing layoutBottom2 along with it.
     */
    private void initAnswer() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvAnswer.setLayoutManager(layoutManager);
        answerAdapter = new AnswerAdapter(answer);
        rcvAnswer.setAdapter(answerAdapter);
        answerAdapter.setOnItemClickListener(((adapter, view, position) -> mPresenter.sendTextAnswer(answer.get(position),sessionId,layoutBottom2)));
    }

    @Override
    public void notifyAnswer(boolean show, List<String> answer) {
        if (show) {
            layoutBottom2.setVisibility(View.VISIBLE);
            if (null != answer) {
                this.answer.clear();
                this.answer.addAll(answer);
                answerAdapter.notifyDataSetChanged();
            }
        } else {
            layoutBottom2.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshComplete() {
        xrv_messageQueue.refreshComplete();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected ChatPresenter createPresenter() {
        return new ChatPresenter();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void onPause() {
        // The JCore pause hook runs before super, and onResume calls its resume hook after super,
        // so the SDK only sees the activity as active between those two points.
        JCoreInterface.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JCoreInterface.onResume(this);
        // Reloads the session details on every return to the screen with the flag false; the
        // pull-to-refresh path below passes true instead.
        mPresenter.initDetailInfoData(false,sessionId);
    }

    private void initView() {
        messageInputLayout = findViewById(R.id.messageInputLayout);
        xrv_messageQueue = findViewById(R.id.xrv_messageQueue);
        btn_voice = messageInputLayout.getBtn_voice();
        ll_pic = messageInputLayout.getll_pic();
        iv_face = messageInputLayout.getIv_face();
        iv_more = messageInputLayout.getIv_more();
        ll_camera = messageInputLayout.getll_camera();
        moreLayout = messageInputLayout.getMoreLayout();
        faceLayout = messageInputLayout.getFaceLayout();
        edit_layout = messageInputLayout.getEdit_layout();

        xrv_messageQueue.setLoadingMoreEnabled(false);
        // Keeps up to 10 spare holders for view type 0 in the recycle pool.
        if (null != xrv_messageQueue.getRecycledViewPool()) {
            xrv_messageQueue.getRecycledViewPool().setMaxRecycledViews(0, 10);
        }
        // A zero change duration stops the default crossfade, so items updated by
        // notifyDataSetChanged do not flicker.
        Objects.requireNonNull(xrv_messageQueue.getItemAnimator()).setChangeDuration(0);
        // The adapter is built on the list from mPresenter.getDataList(), so the presenter's
        // additions appear after one of the notify calls below.
        messageQueueAdapter = new MessageQueueAdapter(ChatActivity.this, mPresenter.getDataList());
        xrv_messageQueue.setAdapter(messageQueueAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(ChatActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_messageQueue.setLayoutManager(layoutManager);

        // Only pull-down refresh is used; load-more was disabled above, so onLoadMore is left
        // empty.
        xrv_messageQueue.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.initDetailInfoData(true,sessionId);
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Must run after the adapter exists, because setListener attaches voice and card click
        // listeners to messageQueueAdapter.
        setListener();
        imgOclick();
        //注册JMessageClient监听
        JMessageClient.registerEventReceiver(this);

    }

    /**
     * 接收极光消息
     * @param event
     */
    public void onEvent(MessageEvent event) {
        // Only text messages are handled. The message fields travel in the TextContent string
        // extras, keyed by names such as sessionId, id, path, viewType, senderUserType, message
        // and type.
        Message message = event.getMessage();
        if (message.getContentType().equals(ContentType.text)) {
            LogUtils.e("监听到极光消息");
            TextContent textContent = (TextContent) message.getContent();
            Map<String, String> stringStringMap = textContent.getStringExtras();
            if (stringStringMap != null && stringStringMap.size()>0){
                String _sessionId = stringStringMap.get("sessionId");
                // A message whose sessionId extra belongs to another session is ignored. A
                // matching one becomes a LetterEntity that the presenter adds to the list.
                if (!TextUtils.isEmpty(_sessionId) && sessionId.equals(_sessionId)) {
                    LetterEntity letterEntity = new LetterEntity();
                    letterEntity.setSessionId(_sessionId);
                    letterEntity.setId(stringStringMap.get("id"));
                    letterEntity.setPath(stringStringMap.get("path"));
                    letterEntity.setViewType(stringStringMap.get("viewType"));
                    letterEntity.setSenderUserType(stringStringMap.get("senderUserType"));
                    letterEntity.setMessage(stringStringMap.get("message"));
                    letterEntity.setType(stringStringMap.get("type"));
                    mPresenter.addDataList(letterEntity,sessionId);
                }
            }else {
                // 没有附加数据时重新拉取会话详情
                mPresenter.initDetailInfoData(false,sessionId);
            }
        }
    }
    /**
     * 接收极光离线消息
     * @param event
     */
    public void onEvent(OfflineMessageEvent event) {
        // Offline messages are only counted in the log; none are added to the list.
        List<Message> offlineMessageList = event.getOfflineMessageList();
        if (offlineMessageList.size()>0) {
            LogUtils.e("收到离线消息："+offlineMessageList.size()+"条");
        }
    }



    /**
     * Wires the face and more toggles of the input bar. Each toggle reads the current visibility
     * of its panel to decide whether to show or hide it.
     */
    public void imgOclick(){
        //表情
        iv_face.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                if (faceLayout.getVisibility()==View.VISIBLE) {
                    messageInputLayout.hideFaceLayout();
                }else {
                    messageInputLayout.showFaceLayout();
                }
            }
        });
        //更多
        iv_more.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                if (moreLayout.getVisibility()==View.VISIBLE) {
                    messageInputLayout.hideFaceLayout();
                }else {
                    // If the input is in voice mode, it switches back to the text field before the
                    // more panel opens.
                    if(btn_voice.getVisibility()== View.VISIBLE){
                        btn_voice.setVisibility(View.GONE);
                        edit_layout.setVisibility(View.VISIBLE);
                    }
                    messageInputLayout.showMoreLayout();
                }
            }
        });
    }

    @Override
    public void onGetSessionInfoSuccess(SessionInfoEntity sessionInfo) {
        // The title is replaced only by a non-empty session title; otherwise the layout's default
        // stays.
        if (!TextUtils.isEmpty(sessionInfo.getTitle()))tvMiddle.setText(sessionInfo.getTitle());
    }

    @Override
    public void onFinsh() {
        finish();
    }

    @Override
    public void scrollToPosition(int pos) {
        // Posts message 10089 after 700 ms. UIHandler then scrolls to the adapter's current item
        // count, so any items added during the delay are included.
        uiHandler.sendEmptyMessageDelayed(10089, 700);
    }

    @Override
    public void notifyAdapterAll(int position) {
        // Waits 500 ms before a full refresh; the position argument does not narrow it.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                messageQueueAdapter.notifyDataSetChanged();
            }
        },500);
    }

    private void setListener(){

        btnsend = messageInputLayout.getbtn_send();
        btnsend.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                String content = messageInputLayout.getEditText();
                // An empty input sends nothing. Any clearing of the field after sending is left to
                // the presenter or the input layout.
                if (!TextUtils.isEmpty(content)) {
                    mPresenter.sendText(content,sessionId);
                }
            }
        });
        // Once recording ends, the recorder hands back the file path and duration; only the path
        // is sent.
        btn_voice.setAudioFinishRecorderListener((float seconds, String filePath) -> {
            mPresenter.sendVoice(filePath,sessionId);
        });

        // A voice view's tag holds the playback state: "1" while its animation runs, "0" after
        // recovery. A click on a playing item stops it, and a click on any other starts it.
        // Messages without a path are ignored.
        messageQueueAdapter.setOnClickVoiceListener((ImageView, entity) -> {
            if (TextUtils.isEmpty(entity.getPath())) return;
            // Patient messages use the left-side "me" animation and icon; every other sender uses
            // the right-side pair.
            if (entity.getSenderUserType().equals("patient")) {
                if ("1".equals(String.valueOf(ImageView.getTag()))) {
                    recoveryMy(ImageView);//先将这个播放动画暂停
                    MediaManager.release();//停止音频
                } else {
                    startMy(ImageView);
                    // playSound runs on a new thread. Both its completion callback and its error
                    // callback reset the icon through runOnUiThread, because view changes must be
                    // made on the main thread.
                    new Thread(() -> {
                        MediaManager.playSound(entity.getPath(),
                                mediaPlayer -> {
                                    runOnUiThread(() -> {
                                        recoveryMy(ImageView);
                                    });
                                },
                                (mp, what, extra) -> {
                                    runOnUiThread(() -> {
                                        recoveryMy(ImageView);
                                    });
                                    return false;
                                });
                    }).start();
                }
            } else {
                if ("1".equals(String.valueOf(ImageView.getTag()))) {
                    recoveryOther(ImageView);
                    MediaManager.release();
                } else {
                    startOther(ImageView);
                    new Thread(() -> {
                        MediaManager.playSound(entity.getPath(),
                                mediaPlayer -> {
                                    runOnUiThread(() -> {
                                        recoveryOther(ImageView);
                                    });
                                },
                                (mp, what, extra) -> {
                                    runOnUiThread(() -> {
                                        recoveryOther(ImageView);
                                    });
                                    return false;
                                });
                    }).start();
                }
            }
        });

        //图片
        ll_pic.setOnClickListener(view -> {
            //权限判断
            if (PermissionUtils.isOverMarshmallow()) {
                // When a permission is missing, it asks for all four under request code 100 and
                // returns. The picker opens only on a later tap, once they are held.
                if (!PermissionUtils.checkPermission(ChatActivity.this, permissions)) {
                    PermissionUtils.requestPermissions(ChatActivity.this, 100, permissions);
                    return;
                }
            }
            MultiImageSelector multiImageSelector = MultiImageSelector.create(ChatActivity.this);
            multiImageSelector.showCamera(false);  //不显示相机
            // At most one image can be chosen. The empty origin list means nothing is preselected,
            // and the result comes back in onActivityResult under code 2000.
            multiImageSelector.count(1);  //最大选择图片数量
            multiImageSelector.multi();    // 多选模式
            ArrayList<String> ll = new ArrayList<>();
            multiImageSelector.origin(ll);        //接收本地已选图片的路径
            multiImageSelector.start(ChatActivity.this, 2000);
        });

        //相机
        ll_camera.setOnClickListener(view -> {
            //权限判断
            if (PermissionUtils.isOverMarshmallow()) {
                if (!PermissionUtils.checkPermission(ChatActivity.this, permissions)) {
                    PermissionUtils.requestPermissions(ChatActivity.this, 100, permissions);
                    return;
                }
            }
            // Opens the camera through SelectPhotoUtils. The photo is read back from the same
            // singleton's getFile() in the 2001 branch of onActivityResult.
            SelectPhotoUtils.getInstance(ChatActivity.this).PatPhoto(ChatActivity.this);
        });

        messageQueueAdapter.setClickHtmlListener(entity -> {
            Bundle mBundle = new Bundle();
            // The card's type picks the screen. Web screens get a title under bundle_title and a
            // page address under bundle_DATA, where most types append the message path to a fixed
            // base address. Only select_department adds bundle_TYPE 1, and doctor_schedule uses
            // the path as the full address.
            switch (entity.getType()){
                case "upload_patient_info":
                case "certification":

                    mBundle.putString("bundle_id",sessionId);
                    startActivity(OcrRecognitionActivity.class,mBundle);
                    break;
                case "prescription":
                    mBundle.putString("bundle_title","电子处方");
                    mBundle.putString("bundle_DATA","https://patient-api.example:8001/h5/#/prescription"+entity.getPath());
                    startActivity(WebWenZhenCommonActivity.class,mBundle);
                    break;
                case "doctor_schedule":
                    mBundle.putString("bundle_title","医生排班表");
                    mBundle.putString("bundle_DATA",entity.getPath());
                    startActivity(WebWenZhenCommonActivity.class,mBundle);
                    break;
                case "doctor_comment":
                    mBundle.putString("bundle_title","问诊评价");
                    mBundle.putString("bundle_DATA","https://patient-api.example:8001/h5/#/"+entity.getPath());
                    startActivity(WebWenZhenCommonActivity.class,mBundle);
                    break;
                case "select_department":
                    mBundle.putString("bundle_title","选择医生");
                    mBundle.putInt("bundle_TYPE",1);
                    mBundle.putString("bundle_DATA","https://patient-api.example:8001/h5/#/choose-doctor?name="+entity.getPath());
                    startActivity(WebWenZhenCommonActivity.class,mBundle);
                    break;
                case "explain_hello":
                    mBundle.putString("bundle_title","示例医院互联网诊疗风险告知及知情同意书");
                    mBundle.putString("bundle_DATA","https://patient-api.example:8001/h5/#/patient-agree");
                    startActivity(WebWenZhenCommonActivity.class,mBundle);
                    break;
                case "create_follow_up":
                    // The path goes to the application first; then the activity opens on the
                    // cached Flutter engine registered as "followUpRemind" instead of creating a
                    // new engine.
                    AppApplication.getInstance().goFlutterFollowRemind(entity.getPath());
                    startActivity(
                            new FlutterActivity
                                    .CachedEngineIntentBuilder(FlutterActivity.class, "followUpRemind")
                                    .build(ChatActivity.this)
                    );
                    break;
                default:
                    // An unknown type only shows it in a toast, for example "type:foo".
                    ToastUtils.showToast("type:"+entity.getType());
                    break;
            }
        });

    }
    /**
     * Each branch switches on the view id.
     */
    @SingleClick
    @OnClick({R.id.img_home_back, R.id.tv_jubao, R.id.iv_chat_product_dele})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_home_back:
                finish();
                break;
            case R.id.tv_jubao:
                // The presenter is called only when the dialog reports confirmation, with the
                // typed text as the report body.
                EditDialog editDialog = new EditDialog(ChatActivity.this, (confirmed, text) -> {
                    if (confirmed) {
                        mPresenter.inform(sessionId,text);
                    }
                });
                editDialog.show();
                // The title and hint are set after show().
                editDialog.setSettingTitle("举报");
                editDialog.setHint("请输入举报内容");
                break;
            case R.id.iv_chat_product_dele:
                // Hides the product card for this visit only; no other state records the
                // dismissal.
                ll_product.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    // 监听软键盘开关
    private void setListenerToRootView() {
        // Each layout pass of the content view checks for the keyboard, and while it is open the
        // list scrolls toward the end of the presenter's data.
        final View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> {
                    if (isKeyboardShown(activityRootView)) {
                        xrv_messageQueue.smoothScrollToPosition(mPresenter.getDataSize());
                    }
                });
    }

    /*************************** 选择图片相关 ****************************/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2000 is the image selector, whose paths arrive under "select_result"; each
        // non-empty path is sent as a separate picture. Code 2001 is the camera flow. Cancelled
        // results are ignored.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            ArrayList<String> mSelectPath = data.getStringArrayListExtra("select_result");
            for (int i = 0; i < mSelectPath.size(); i++) {
                String path = mSelectPath.get(i);
                if (!TextUtils.isEmpty(path)) {
                    mPresenter.sendPic(path,sessionId);
                }
            }
        } else if (requestCode == 2001 && resultCode == RESULT_OK) {
            File file = SelectPhotoUtils.getInstance(ChatActivity.this).getFile();
            if (file != null && !TextUtils.isEmpty(file.getAbsolutePath())) {
                mPresenter.sendPic(file.getAbsolutePath(),sessionId);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter's timer is stopped before super.onDestroy. The null check covers a
        // presenter that was never created.
        if (null != mPresenter) {
            mPresenter.stopTimer();
        }
        super.onDestroy();
    }

    /**
     * Inner handler bound to the activity. Only message 10089, posted by scrollToPosition, is
     * acted on.
     */
    class UIHandler extends Handler {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10089) {
                xrv_messageQueue.smoothScrollToPosition(xrv_messageQueue.getAdapter().getItemCount());
            }

        }
    }

    // 判断软键盘是否打开
    private boolean isKeyboardShown(View rootView) {
        // A threshold of 100 dp converted to pixels. At density 3 it is 300 px: a root bottom of
        // 2000 with a visible frame bottom of 1200 gives a difference of 800, so the keyboard
        // counts as shown.
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * dm.density;
    }

    /**
     * 点击左边图标开启动画
     *
     * @param TV
     */
    private void startMy(TextView TV) {
        // The animation drawable is placed on the left side of the text and started, and the tag
        // is set to "1" so the next click stops it.
        Drawable dra = getResources().getDrawable(R.drawable.pc_voice_anim_me);
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        TV.setCompoundDrawables(dra, null, null, null);
        ((AnimationDrawable) dra).start();
        TV.setTag("1");
    }

    /**
     * 点击右边图标开启动画
     *
     * @param TV
     */
    private void startOther(TextView TV) {
        // Same as startMy, but the drawable goes on the right side, matching received messages.
        Drawable dra = getResources().getDrawable(R.drawable.pc_voice_anim_you);
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        TV.setCompoundDrawables(null, null, dra, null);
        ((AnimationDrawable) dra).start();
        TV.setTag("1");
    }

    /**
     * 左边图标恢复
     *
     * @param TV
     */
    private void recoveryMy(TextView TV) {
        // Puts back the static left-side icon and resets the tag to "0", ending the playing state
        // for this view.
        Drawable dra = getResources().getDrawable(R.mipmap.msg_dialog_voice_me_03);
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        TV.setCompoundDrawables(dra, null, null, null);
        TV.setTag("0");
    }

    /**
     * 右边图标恢复
     *
     * @param TV
     */
    private void recoveryOther(TextView TV) {
        // The right-side counterpart of recoveryMy, used for messages not sent by the patient.
        Drawable dra = getResources().getDrawable(R.mipmap.msg_dialog_voice_you_03);
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        TV.setCompoundDrawables(null, null, dra, null);
        TV.setTag("0");
    }

}
