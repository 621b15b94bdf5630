/*
 * Fetches the running case book and stores it in running, then sets the message and button text
 * from its page. The button reads the same stored page: on page 3 or 4 it opens the next screen
 * with the case book id; on any other page it fetches the status again.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.CaseBookRuningEntity;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 审核页: the review status of the running case book (page 2 of /caseBook/getCaseBookRuning), and the
 * next step once the review is done: replenishing the case book (page 3) or the advice letter (page 4).
 */
public class ShenHeActivity extends BaseMvpActivity {
    private TextView tvMsg;
    private Button btnNext;
    /**
     * The last accepted result. It is null before the first answer and when the server returns no
     * result.
     */
    private CaseBookRuningEntity running;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shen_he;
    }

    @Override
    protected void initData() {
        tvMsg = findViewById(R.id.tv_msg);
        btnNext = findViewById(R.id.btn_shenhe_next);
        btnNext.setOnClickListener(v -> onNextClicked());
        getStatus();
    }

    private void getStatus() {
        // The loading dialog is dismissed on both the response path and the failure path.
        showLoadingDialog();
        QueryHelper.getInstance().get_case_bookRuning(SharedPreferencesUtils.getUserId()).enqueue(new Callback<BaseResultEntity<CaseBookRuningEntity>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResultEntity<CaseBookRuningEntity>> call, @NonNull Response<BaseResultEntity<CaseBookRuningEntity>> response) {
                dismissLoadingDialog();
                if (response.body() == null || response.body().getCode() != 200) {
                    ToastUtils.showToast(response.body() == null ? "网络异常" : response.body().getMessage());
                    return;
                }
                running = response.body().getResult();
                // A null result counts as page 0, which shows the waiting message.
                int page = running == null ? 0 : running.getPage();
                if (page == 3) {
                    tvMsg.setText("病历审核未通过，请按审核意见补充资料：\n" + running.getCaseBookUpdateAdvice());
                    btnNext.setText("补充资料");
                } else if (page == 4) {
                    tvMsg.setText("病历审核已通过，请查看建议书");
                    btnNext.setText("查看建议书");
                } else {
                    // Every page other than 3 and 4, page 2 included, shows the waiting text, and
                    // the button becomes a refresh.
                    tvMsg.setText("病历审核中，请耐心等待");
                    btnNext.setText("刷新");
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResultEntity<CaseBookRuningEntity>> call, @NonNull Throwable t) {
                ToastUtils.showToast("网络异常");
                dismissLoadingDialog();
            }
        });
    }

    private void onNextClicked() {
        // The stored result is used instead of asking again. Before any answer the page is 0, so a
        // tap only fetches the status.
        int page = running == null ? 0 : running.getPage();
        if (page != 3 && page != 4) {
            getStatus();
            return;
        }
        Bundle bundle = new Bundle();
        // Adding an empty string turns the id into the String that the bundle holds.
        bundle.putString("bundle_casebookid", running.getCaseBookId() + "");
        if (page == 3) {
            // On page 3 the review advice goes along for the replenish screen to show.
            bundle.putString("bundle_DATA", running.getCaseBookUpdateAdvice());
            startActivity(ReplenishCaseBookActivity.class, bundle, true);
        } else {
            startActivity(JianYiShuActivity.class, bundle, true);
        }
    }
}
