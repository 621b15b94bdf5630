/*
 * Polls the server for the review status of one patient record and shows the outcome. initData
 * reads the record id from the intent bundle and starts a Timer whose task calls getStatus every
 * TIME seconds. The ISNET flag keeps one request in flight, and refishUI maps each status code to
 * text, colors and tvNext's visibility. Statuses 3 and 4 are final and cancel the timer, and
 * STATUS keeps the latest code for the tv_next click.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 检测状态
 */


public class CheckStatusActivity extends BaseMvpActivity {
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Poll period in seconds; the schedule below multiplies it by 1000.
     */
    private int TIME = 2;
    /**
     * True while no status request is outstanding. The timer thread reads it and the request
     * callbacks write it; ticks that find it false are skipped, not queued.
     */
    private boolean ISNET = true;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_check_status;
    }

    @BindView(R.id.tv_home_title)
    TextView tvMiddle;//中间标题

    private String patientInfoId;
    private String sessionId;


    @Override
    protected void initData() {
        tvMiddle.setText("审核进行中");
        // sessionId is stored only when bundle_id is non-empty. Without the bundle, patientInfoId
        // stays null and polling still starts.
        Bundle extras = getIntent().getBundleExtra("bundle_activity");
        if (extras != null) {
            patientInfoId = extras.getString("bundle_patientInfoId");
            if (!TextUtils.isEmpty(extras.getString("bundle_id"))) {
                sessionId = extras.getString("bundle_id");
            }
        } else {
            LogUtils.e("患者档案信息ID为空");
        }
        timer = new Timer();
        // First poll after 1 s, then every 2 s, so ticks fall at 1, 3 and 5 s. If the request sent
        // at 1 s takes 3 s, the tick at 3 s finds ISNET false and does nothing, and the tick at 5
        // s sends the next request.
        timer.schedule(task, 1000, TIME * 1000);
    }

    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            if (ISNET) {
                LogUtils.e("刷新状态");
                getStatus();
            }

        }
    };

    private void getStatus() {
        // Cleared before enqueue so the next tick cannot start a second request; both callbacks
        // set it back.
        ISNET = false;
        QueryHelper.getInstance().getCheckStatus(patientInfoId)
                .enqueue(new Callback<BaseResultEntity<String>>() {
                    @Override
                    public void onResponse(Call<BaseResultEntity<String>> call, Response<BaseResultEntity<String>> response) {
                        if (response.body() != null && response.body().getCode() == 200) {
                            int status = Integer.parseInt(response.body().getResult());
                            refishUI(status);
                        }
                        // Also reached after a final status, so once 3 or 4 arrives it is the
                        // cancelled timer, not this flag, that ends polling.
                        ISNET = true;
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<String>> call, Throwable t) {
                        ISNET = true;
                    }
                });

    }

    /**
     * Latest status from refishUI, read by the tv_next click. It stays 0 until a successful
     * response arrives.
     */
    private int STATUS;

    private void refishUI(int status) {
        STATUS = status;
        // 4 is the pass outcome (blue, 继续) and 3 the reject outcome (red, 返回修改). Any other code
        // keeps polling with tvNext hidden: 1 shows the automatic-review message and the rest show
        // the manual-review one.
        if (status == 4) {
            ISNET = false;
            timer.cancel();
            tvNext.setVisibility(View.VISIBLE);
            tvNext.setBackground(getDrawable(R.drawable.shape_2dp_blue));
            tvNext.setText("继续");
            tvMessage.setText("审核通过");
            tvMessage.setTextColor(getColor(R.color.blue));
        } else if (status == 3) {
            ISNET = false;
            timer.cancel();
            tvNext.setVisibility(View.VISIBLE);
            tvNext.setBackground(getDrawable(R.drawable.shape_2dp_red));
            tvNext.setText("返回修改");
            tvMessage.setText("审核拒绝");
            tvMessage.setTextColor(getColor(R.color.red));
        } else {
            tvNext.setVisibility(View.GONE);
            if (status == 1) {
                tvMessage.setText("自动审核进行中，请耐心等待");

            } else {
                tvMessage.setText("人工审核进行中，请耐心等待");
            }
            tvMessage.setTextColor(getColor(R.color.color_131313));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
        // Harmless if refishUI already cancelled the timer, since a repeated Timer.cancel has no
        // effect.
        timer.cancel();
        task.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);//绑定
    }

    @OnClick({R.id.img_home_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_home_back:
                finish();
                break;
            case R.id.tv_next:
                // On pass the three earlier screens are passed to finishActivity; on reject they
                // stay open for modification. Then this screen closes.
                if (STATUS == 4) {
                    finishActivity(UpCase3Activity.class);
                    finishActivity(EmrActivity.class);
                    finishActivity(OcrRecognitionActivity.class);
                }
                finish();
                break;
        }
    }

    /**
     * A cancelled Timer cannot schedule again, so each activity instance polls with the single
     * timer made in initData.
     */
    private Timer timer;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


}
