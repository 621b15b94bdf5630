/*
 * Shows one doctor's profile. initData takes the doctor id from the launch bundle and calls
 * getData, which fetches the profile asynchronously behind a loading dialog. On a 200 response the
 * result is stored in userEntity, and initView copies it into the avatar and text views. Any field
 * that comes back empty keeps what the layout already shows.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.DoctorInfoEntity;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoctorMsgActivity extends BaseMvpActivity {
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_renzheng)
    TextView tvRenzheng;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_shanchang)
    TextView tvShanchang;
    @BindView(R.id.tv_chengji)
    TextView tvChengji;
    @BindView(R.id.tv_yanjiu)
    TextView tvYanjiu;
    private String doctorId;
    private DoctorInfoEntity userEntity;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_doctor_msg;
    }

    @Override
    protected void initData() {
        Bundle bundleExtra = getIntent().getBundleExtra("bundle_activity");
        if (bundleExtra!=null){
            // An empty or missing id closes the screen at once, so no request is sent without an
            // id. A missing bundle, by contrast, only shows a toast and leaves the screen open
            // with nothing loaded.
            if (TextUtils.isEmpty(bundleExtra.getString("bundle_DATA"))){
                ToastUtils.showToast("医生ID为空");
                finish();
                return;
            }
            doctorId=bundleExtra.getString("bundle_DATA");
        }else {
            ToastUtils.showToast("页面传递参数为空");
            return;
        }


        getData();
    }

    private void initView(){
        if (userEntity!=null){
            // A missing photo or failed load falls back to the bundled doctor image.
            Glide.with(this).load(userEntity.getDoctorPhoto()).error(R.mipmap.doctor).into(imgHead);
            if (!TextUtils.isEmpty(userEntity.getDoctorName())){
                tvName.setText(userEntity.getDoctorName());
            }
            // Only status 1 counts as certified; any other value shows as not certified.
            if (1==userEntity.getDoctorStatus()){
                tvRenzheng.setText("已认证");
            }else {
                tvRenzheng.setText("未认证");
            }
            if (!TextUtils.isEmpty(userEntity.getDoctorHospital())){
                tvHospital.setText(userEntity.getDoctorHospital());
            }
            if (!TextUtils.isEmpty(userEntity.getDoctorGoodAt())){
                tvShanchang.setText(userEntity.getDoctorGoodAt());
            }
            if (!TextUtils.isEmpty(userEntity.getDoctorStudy())){
                tvYanjiu.setText(userEntity.getDoctorStudy());
            }

            // This line is filled only when both parts are present, and they are joined with no
            // separator.
            if (!TextUtils.isEmpty(userEntity.getDoctorStudy())&&!TextUtils.isEmpty(userEntity.getDoctorUnion())){
                tvChengji.setText(userEntity.getDoctorStudy()+userEntity.getDoctorUnion());
            }


        }
    }

    /**
     * 医生个人信息
     */
    private void getData() {


        showLoadingDialog();
        QueryHelper.getInstance().getDoctorInfo(doctorId)
                .enqueue(new Callback<BaseResultEntity<DoctorInfoEntity>>() {
                    @Override
                    public void onResponse(Call<BaseResultEntity<DoctorInfoEntity>> call, Response<BaseResultEntity<DoctorInfoEntity>> response) {

                        // A null body or a non-200 code leaves the view untouched and shows no
                        // message; only a transport failure in onFailure shows a toast. The dialog
                        // is dismissed on both paths.
                        if (response.body()!=null){
                            if (response.body().getCode()==200){

                                userEntity=response.body().getResult();
                                initView();
                            }
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<BaseResultEntity<DoctorInfoEntity>> call, Throwable t) {
                        ToastUtils.showToast("个人信息获取失败");
                        dismissLoadingDialog();
                    }
                });
    }





    /**
     * The left icon closes the screen.
     */
    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }
}
