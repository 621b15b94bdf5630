/*
 * Shows the first-consult doctor for one case book and lets the patient confirm it or switch to
 * choosing another. initData takes the case book id from the bundle_activity extras and closes the
 * screen if it is missing; otherwise selectFirstDoctor fetches the doctor list and shows the first
 * entry. An empty list sends the user straight on to FirstDoctorActivity, as does the tv_go_page2
 * link. Confirming calls updateCaseBook and, on a 200 reply, opens ShenHeActivity. Every hand-off
 * passes caseBookId under bundle_casebookid.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseListEntity;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.SelectFirstDoctorEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FirstDoctor2Activity extends BaseMvpActivity {


    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Set in initData before any request; every request and hand-off uses it.
     */
    private String caseBookId;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_first_doctor2;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        tvMiddle.setText("确认一诊医生");
        Intent intent = getIntent();
        Bundle args = intent.getBundleExtra("bundle_activity");
        // A missing bundle or empty id shows a toast and finishes; the return keeps
        // selectFirstDoctor from running without an id.
        if (args == null || TextUtils.isEmpty(args.getString("bundle_casebookid"))) {
            ToastUtils.showToast("病历ID为空");
            finish();
            return;
        } else {
            caseBookId = args.getString("bundle_casebookid");
        }
        selectFirstDoctor();
    }

    @OnClick({R.id.img_close, R.id.tv_go_page2, R.id.btn_firstdoctor_next})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.tv_go_page2:
                Bundle args = new Bundle();
                args.putString("bundle_casebookid", caseBookId);
                // finish removes this screen, so Back from the next one does not come here.
                startActivity(FirstDoctorActivity.class, args);
                finish();
                break;
            case R.id.btn_firstdoctor_next:
                updateCaseBook();
                break;
        }
    }

    /**
     * Sends caseBookId with four empty strings. Only a non-null body with code 200 moves on; any
     * other reply just dismisses the dialog with no message and leaves the user here to retry.
     */
    private void updateCaseBook() {
        showLoadingDialog();
        QueryHelper.getInstance().updateCaseBook(caseBookId, "", "", "", "").enqueue(new Callback<BaseResultEntity<Object>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<Object>> call, Response<BaseResultEntity<Object>> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    Bundle args = new Bundle();
                    args.putString("bundle_casebookid", caseBookId);
                    startActivity(ShenHeActivity.class, args);
                    finish();
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<BaseResultEntity<Object>> call, Throwable t) {
                ToastUtils.showToast("网络异常");
                dismissLoadingDialog();
            }
        });

    }


    /**
     * Loads the doctor list for caseBookId. Code 200 with entries fills the card from element 0
     * only; code 200 with no entries redirects to FirstDoctorActivity; a null body or another code
     * leaves the views as laid out. A network failure shows a toast and closes the screen.
     */
    public void selectFirstDoctor() {
        showLoadingDialog();
        QueryHelper.getInstance().getSelectFirstDoctor(caseBookId).enqueue(new Callback<BaseListEntity<SelectFirstDoctorEntity>>() {
            @Override
            public void onResponse(Call<BaseListEntity<SelectFirstDoctorEntity>> call, Response<BaseListEntity<SelectFirstDoctorEntity>> response) {

                if (response.body() != null && response.body().getCode() == 200) {
                    List<SelectFirstDoctorEntity> entityList = response.body().getResult();
                    if (entityList != null && entityList.size() > 0) {
                        // Name and title share one line, separated by a tab.
                        tvName.setText(entityList.get(0).getDoctorName() + "\t" + entityList.get(0).getDoctorTitle());
                        tvPosition.setText(entityList.get(0).getDoctorHospital());
                        tvContent.setText(entityList.get(0).getDoctorDepartment());
                        // Glide shows img_bg if the photo fails to load.
                        Glide.with(FirstDoctor2Activity.this).load(entityList.get(0).getDoctorPhoto()).error(R.mipmap.img_bg).into(imgHead);

                    } else {
                        Bundle args = new Bundle();
                        args.putString("bundle_casebookid", caseBookId);
                        startActivity(FirstDoctorActivity.class, args);
                        finish();
                    }

                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<BaseListEntity<SelectFirstDoctorEntity>> call, Throwable t) {
                dismissLoadingDialog();
                ToastUtils.showToast("一诊医生获取失败");
                finish();
            }
        });
    }
}
