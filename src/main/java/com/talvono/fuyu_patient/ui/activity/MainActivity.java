/*
 * Hosts the patient app's four bottom tabs and sends the user on to other screens. initData
 * registers the push broadcast receiver, reattaches any tab fragments the FragmentManager already
 * holds, shows the home tab, runs the signature check, follows a doctor QR id passed in the
 * launching intent, and logs in to JPush and JMessage. Tab clicks and onNewIntent both go through
 * switchToFragment, which hides every known tab and then adds or shows the chosen one in a single
 * transaction. The upload image asks the server for the user's in-progress case book and opens the
 * screen that its page code selects. onResume and switchToFragment both leave the app when the
 * stored login state is false.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.CaseBookRuningEntity;
import com.talvono.fuyu_patient.common.AppApplication;
import com.talvono.fuyu_patient.common.AppManager;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.base.BaseFragmentActivity;
import com.talvono.fuyu_patient.ui.fragment.HomeFragment;
import com.talvono.fuyu_patient.ui.fragment.MessageFragment;
import com.talvono.fuyu_patient.ui.fragment.MineFragment;
import com.talvono.fuyu_patient.ui.fragment.OrderFragment;
import com.talvono.fuyu_patient.utils.LogUtils;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.utils.SignCheck;
import com.talvono.fuyu_patient.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能描述：首页主体界面
 */
public class MainActivity extends BaseFragmentActivity {
    /**
     * Set in initData. switchToFragment dereferences it, so no tab switch may run before initData.
     */
    private FragmentManager mFragmentManager;      //碎片管理器
    private int mCurrentFragmentId = R.id.rb_home; //当前碎片ID（默认首页）
    /**
     * True for about one second after a first back press; a second back press inside that window
     * exits the app.
     */
    private boolean isClicked;//是否连续点击
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_message)
    RadioButton rbMessage;
    @BindView(R.id.rb_order)
    RadioButton rbOrder;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    @BindView(R.id.img_shangchuan)
    ImageView imgShangChuan;

    /**
     * Cached tab fragments. Each stays null until its tab is first shown, or until initData finds
     * it among the restored fragments. switchToFragment uses null to decide between add and show.
     */
    private MessageFragment messageFragment;
    private HomeFragment homeFragment;
    private OrderFragment orderFragment;
    private MineFragment mineFragment;

    //极光推送广播
    public static final String MESSAGE_RECEIVED_ACTION = "com.talvono.fuyu_patient.MESSAGE_RECEIVED_ACTION";
    /**
     * Static, so every MainActivity instance shares it: while one instance holds the registration,
     * a new instance skips registering.
     */
    public static boolean mReceiverJpushTag = false;           //是否已经注册广播;
    /**
     * Per-instance record that this instance did the registering, so onDestroy only unregisters a
     * receiver that it registered itself.
     */
    private boolean mJpushReceiverRegistered = false;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        /*注册广播*/
        registeJpushReceiver();
        AppApplication.getInstance().setDataToFlutter();
        /*注册碎片*/
        mFragmentManager = getSupportFragmentManager();
        // After recreation the manager can already hold the old tab fragments. Putting them back
        // into the fields keeps switchToFragment from adding a second copy of a tab on top of the
        // old one.
        for (Fragment fragment : mFragmentManager.getFragments()) {
            if (fragment instanceof HomeFragment) {
                homeFragment = (HomeFragment) fragment;
            } else if (fragment instanceof MessageFragment) {
                messageFragment = (MessageFragment) fragment;
            } else if (fragment instanceof OrderFragment) {
                orderFragment = (OrderFragment) fragment;
            } else if (fragment instanceof MineFragment) {
                mineFragment = (MineFragment) fragment;
            }
        }
        // Always opens on the home tab, whichever tab was showing before recreation.
        switchToFragment(R.id.rb_home);
        /*加签验证*/
        singCheck();
        /*是否需要获取医生Id跳转*/
        checkSource();
        /*极光登录*/
        loginJiGuang();
    }

    /**
     * 功能描述：极光登录
     */
    private void loginJiGuang() {
        JPushInterface.init(getApplicationContext());
        String rid = JPushInterface.getRegistrationID(getApplicationContext());
        // The alias and the JMessage credentials are read from SharedPreferences, each defaulting
        // to an empty string when absent.
        String alias = SharedPreferencesUtils.getString("jpush_alias", "");
        LogUtils.i("JPush -->----rid: " + rid + "  ----别名：" + alias);
        JPushInterface.setAlias(getApplicationContext(), 0, alias);
        String jmsg_name = SharedPreferencesUtils.getString("JMessage_Name", "");
        String jmsg_pswd = SharedPreferencesUtils.getString("JMessage_pswd", "");
        // The login result is only logged: code 0 is success, and -997 is logged again with the
        // not-registered message. A failure leaves the screen usable and is not retried.
        JMessageClient.login(jmsg_name, jmsg_pswd, new BasicCallback() {
            @Override
            public void gotResult(int code, String msg) {
                if (code == 0) {
                    LogUtils.e("JMessage:登陆成功" + msg);
                } else {
                    LogUtils.e("JMessage:登陆失败" + msg);
                    if (code == -997) {
                        LogUtils.e("JMessage:登陆失败,用户没注册" + msg);
                    }
                }
            }
        });
    }

    /**
     * 功能描述：是否需要获取医生Id跳转
     */
    private void checkSource() {
        Intent intent = getIntent();
        // Runs only when the launching intent carries a non-empty bundle_id extra; the server
        // resolves that id to a doctor id.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("bundle_id"))) {
            String id = intent.getStringExtra("bundle_id");
            QueryHelper.getInstance().getDoctorIdByQR(id).enqueue(new Callback<BaseResultEntity<Object>>() {
                @Override
                public void onResponse(Call<BaseResultEntity<Object>> call, Response<BaseResultEntity<Object>> response) {
                    if (response.body() != null) {
                        // Only code 200 with a non-null result leads anywhere. Any other body is
                        // ignored without a message, while a network failure shows a toast.
                        if (response.body().getCode() == 200 && response.body().getResult() != null) {
                            Double data = (Double) response.body().getResult();
                            // The result is read as a Double and truncated to an int, so 1024.0
                            // becomes 1024 and is then passed to goH5 as "1024".
                            int doctorId = data.intValue();
                            if (!TextUtils.isEmpty("" + doctorId)) {
                                goH5("" + doctorId);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseResultEntity<Object>> call, Throwable t) {
                    ToastUtils.showToast("医生ID获取失败");
                }
            });
        }
    }

    /**
     * 功能描述：加签验证
     */
    private void singCheck() {
        // SignCheck is given the expected certificate fingerprint. A failed check only shows its
        // error tips, and initData carries on afterwards.
        SignCheck signCheck = new SignCheck(MainActivity.this, "57:D5:79:CD:5D:8D:09:54:70:E3:45:72:47:30:15:45:0A:D9:65:A2");
        if (!signCheck.check()) {
            signCheck.showCheckErrorTips();
        }
    }

    /*跳转h5*/
    private void goH5(String id) {
        // Opens the doctor home page in WebWenZhenCommonActivity. As in every go* helper here, the
        // extras travel inside one Bundle stored under bundle_activity.
        Bundle bundle = new Bundle();
        bundle.putString("bundle_title", "医生主页");
        bundle.putInt("bundle_TYPE", 1);
        bundle.putString("bundle_DATA", "https://patient-api.example:8001/h5/#/home-doctor?doctorId=" + id);
        Intent intent = new Intent(this, WebWenZhenCommonActivity.class);
        intent.putExtra("bundle_activity", bundle);
        startActivity(intent);
    }

    /**
     * The four tab buttons switch fragments, while the upload image queries the server for the
     * case book that is currently in progress.
     */
    @OnClick({R.id.rb_home, R.id.rb_message, R.id.rb_order, R.id.rb_mine, R.id.img_shangchuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_home:
                switchToFragment(R.id.rb_home);
                break;
            case R.id.rb_message:
                switchToFragment(R.id.rb_message);
                break;
            case R.id.rb_order:
                switchToFragment(R.id.rb_order);
                break;
            case R.id.rb_mine:
                switchToFragment(R.id.rb_mine);
                break;
            case R.id.img_shangchuan:
                getCaseBookRuning();
                break;
        }
    }


    /*获取进行中的上传病例*/
    private void getCaseBookRuning() {
        // The loading dialog is dismissed on every path: an error body, success with or without an
        // entity, and a network failure.
        showLoadingDialog();
        QueryHelper.getInstance().get_case_bookRuning(SharedPreferencesUtils.getUserId()).enqueue(new Callback<BaseResultEntity<CaseBookRuningEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<CaseBookRuningEntity>> call, Response<BaseResultEntity<CaseBookRuningEntity>> response) {
                // A null body or any code other than 200 ends silently, with no toast.
                if (response.body() == null
                        || response.body().getCode() != 200) {
                    dismissLoadingDialog();
                    return;
                }
                CaseBookRuningEntity entity = response.body().getResult();
                if (entity != null) {
                    String caseBookId = entity.getCaseBookId() + "";
                    String orderId = entity.getOrderId() + "";
                    /*0.不需要处理
                    1.上传病例
                    2.审核页
                    3.补充资料
                    4.建议书页
                    5.订单课程页
                    6.上传病例
                    */
                    switch (entity.getPage()) {
                        // Page 0, and any code outside 1 to 6, opens nothing.
                        case 0:
                            break;
                        case 1:
                        case 6:
                            String caseBookId2 = "" + entity.getCaseBookId();
                            LogUtils.e("CaseBookId:" + caseBookId2);
                            // Pages 1 and 6 open the same upload start screen, with page 1 passing
                            // type 0 and page 6 passing type 1. For example, page 6 with case book
                            // 42 calls goUpCase("42", 1).
                            goUpCase(caseBookId2, entity.getPage() == 1 ? 0 : 1);
                            break;
                        case 2:
                            goShenHe(caseBookId);
                            break;
                        case 3:
                            // Page 3 also passes on the server's update advice text for the
                            // replenish screen.
                            goReplenish(entity.getCaseBookUpdateAdvice(), entity.getCaseBookId() + "");
                            break;
                        case 4:
                            goJianYiShu(caseBookId);
                            break;
                        case 5:
                            // Page 5 is the only page that needs the order id as well as the case
                            // book id.
                            goOrderCourse(orderId, caseBookId);
                            break;
                    }
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<BaseResultEntity<CaseBookRuningEntity>> call, Throwable t) {
                ToastUtils.showToast("网络异常");
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent can choose the tab by its radio id through intent_activity_type. Without
        // that extra the home tab is shown.
        switchToFragment(intent.getIntExtra("intent_activity_type", R.id.rb_home));
    }

    @Override
    public void onResume() {
        super.onResume();
        /*未登录则退出*/
        if (SharedPreferencesUtils.getLoginState() == false) {
            AppApplication.getInstance().outApp(MainActivity.this);
        }
    }

    /**
     * 功能描述：切换碎片
     *
     * @param checkId 要切换到的按钮ID
     */
    public void switchToFragment(int checkId) {
        // If checkId is one of the four tab ids, only that tab is visible after commit. Any other
        // id leaves every tab hidden and the radio group unchecked.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideAllFragments(transaction);
        //未登录则退出
        if (SharedPreferencesUtils.getLoginState( ) == false) {
            AppApplication.getInstance().outApp(MainActivity.this);
        }
        switch (checkId) {
            case R.id.rb_home:
                // Re-checks the radio button that hideAllFragments cleared, so the group matches
                // the visible tab.
                rgMain.check(R.id.rb_home);
                if (null == homeFragment) {
                    // The first visit adds a new fragment to fl_main. Later visits only show it,
                    // and setUserVisibleHint(true) tells the existing fragment it is visible
                    // again.
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.fl_main, homeFragment);
                } else {
                    transaction.show(homeFragment);
                    homeFragment.setUserVisibleHint(true);
                }
                break;
            case R.id.rb_message:
                rgMain.check(R.id.rb_message);
                if (null == messageFragment) {
                    messageFragment = new MessageFragment();
                    transaction.add(R.id.fl_main, messageFragment);
                } else {
                    transaction.show(messageFragment);
                    messageFragment.setUserVisibleHint(true);
                }
                break;
            case R.id.rb_order:
                rgMain.check(R.id.rb_order);
                if (null == orderFragment) {
                    orderFragment = new OrderFragment();
                    transaction.add(R.id.fl_main, orderFragment);
                } else {
                    transaction.show(orderFragment);
                    orderFragment.setUserVisibleHint(true);
                }
                break;
            case R.id.rb_mine:
                rgMain.check(R.id.rb_mine);
                if (null == mineFragment) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.fl_main, mineFragment);
                } else {
                    transaction.show(mineFragment);
                    mineFragment.setUserVisibleHint(true);
                }
                break;
        }
        mCurrentFragmentId = checkId;
        // commit schedules the transaction, and the FragmentManager applies it on a later pass of
        // the main thread.
        transaction.commit();
    }

    /**
     * 功能描述：隐藏所有碎片
     *
     * @param transaction 碎片事务
     */
    public void hideAllFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (messageFragment != null) {
            transaction.hide(messageFragment);
        }
        if (orderFragment != null) {
            transaction.hide(orderFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        // With the check cleared here, the group reflects only the tab that switchToFragment
        // checks next.
        rgMain.clearCheck();
    }

    //极光推送消息回调广播
    BroadcastReceiver jPushDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The filter also admits ACTION_JPUSH_MESSAGE, but only MESSAGE_RECEIVED_ACTION
                // leads to the toast.
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String message = intent.getStringExtra("jpush_message");
                    String extras = intent.getStringExtra("jpush_extras");
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("jpush_message : " + message + "\n");
                    if (!TextUtils.isEmpty(extras)) {
                        showMsg.append("jpush_extras : " + extras + "\n");
                    }
                    ToastUtils.showToast("收到消息通知");
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * 功能描述：注册极光消息广播
     */
    private void registeJpushReceiver() {
        // Both flags are set before registering. The static one stops other instances from
        // registering while this instance holds the receiver.
        if (!mReceiverJpushTag) {
            mReceiverJpushTag = true;
            mJpushReceiverRegistered = true;
            IntentFilter mainFilter = new IntentFilter("android.intent.action.ACTION_JPUSH_MESSAGE");
            mainFilter.addAction(MESSAGE_RECEIVED_ACTION);
            registerReceiver(jPushDataReceiver, mainFilter);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        /*解绑极光广播*/
        if (jPushDataReceiver != null && mReceiverJpushTag == true && mJpushReceiverRegistered) {
            mReceiverJpushTag = false;
            mJpushReceiverRegistered = false;
            unregisterReceiver(jPushDataReceiver);
        }
    }


    /**
     * 功能描述：连续点击退出两次结束程序
     *
     * @param keyCode keyCode
     * @param event   event
     * @return 是否已处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press counts. Repeats from holding the key fall
        // through to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (isClicked == true) {
                AppManager.getInstance().AppExit(MainActivity.this);
            } else {
                ToastUtils.showToast("再按一次退出程序");
                //启动线程设置标记变量
                new Thread(() -> {
                    try {
                        isClicked = true;
                        Thread.sleep(1000);
                        isClicked = false;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }).start();
            }
            // Back is consumed here on every first key-down, so the default back handling never
            // finishes this activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //进入上传病例开始页
    private void goUpCase(String casebookid, int type) {
        // Type is 0 for page 1 and 1 for page 6, as chosen in getCaseBookRuning.
        Intent intent = new Intent(MainActivity.this, UpCaseStartActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_TYPE", type);
        bundle.putString("bundle_casebookid", casebookid);
        intent.putExtra("bundle_activity", bundle);
        startActivity(intent);
    }

    //审核页
    private void goShenHe(String casebookid) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_casebookid", casebookid);
        Intent intent = new Intent(MainActivity.this, ShenHeActivity.class);
        intent.putExtra("bundle_activity", bundle);
        startActivity(intent);
    }

    //建议书页
    private void goJianYiShu(String casebookid) {
        Intent intent = new Intent(MainActivity.this, JianYiShuActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bundle_casebookid", casebookid);
        intent.putExtra("bundle_activity", bundle);
        startActivity(intent);
    }

    //订单课程页
    private void goOrderCourse(String orderid, String caseBookId) {
        Intent intent = new Intent(MainActivity.this, OrderCourseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bundle_orderid", orderid);
        bundle.putString("bundle_casebookid", caseBookId);
        intent.putExtra("bundle_activity", bundle);
        startActivity(intent);
    }

    //补充资料页
    private void goReplenish(String content, String caseBookId) {
        // The server's update advice goes in as bundle_DATA, alongside the case book id.
        Intent intent = new Intent(MainActivity.this, ReplenishCaseBookActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bundle_DATA", content);
        bundle.putString("bundle_casebookid", caseBookId);
        intent.putExtra("bundle_activity", bundle);
        startActivity(intent);
    }

    /** 请求码1、返回码136的结果转交首页碎片处理 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 136) {
            // homeFragment is set once initData has run, because initData always shows the home
            // tab first.
            homeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
