/*
 * Shows the signed-in user's profile summary and routes taps to the account screens. initData
 * calls getUserData, which asks the server for the settings of the user id held by
 * SharedPreferencesUtils. It fills the nickname and patient-count labels from the reply. Tapping
 * the nickname label opens an EditDialog, and a confirmed value goes to updateNickName. On success
 * that call reloads the settings through getUserData, so the label shows what the server returned
 * rather than the typed text. Other taps start activities, some with a Bundle nested under the
 * bundle_activity extra.
 */
package com.talvono.fuyu_patient.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.SettingEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.activity.AboutUsActivity;
import com.talvono.fuyu_patient.ui.activity.KaiFaPiaoActivity;
import com.talvono.fuyu_patient.ui.activity.MyCaseBookActivity;
import com.talvono.fuyu_patient.ui.activity.MyOrderActivity;
import com.talvono.fuyu_patient.ui.activity.ChuFangActivity;
import com.talvono.fuyu_patient.ui.activity.PatientInfoList2Activity;
import com.talvono.fuyu_patient.ui.activity.SettingActivity;
import com.talvono.fuyu_patient.ui.activity.WebActivity;
import com.talvono.fuyu_patient.ui.activity.contract.MineFrgContract;
import com.talvono.fuyu_patient.ui.activity.presenter.MineFrgPresenter;
import com.talvono.fuyu_patient.ui.base.BaseMvpFragment;
import com.talvono.fuyu_patient.ui.dialogs.EditDialog;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 底部--我的--fragment
 */
public class MineFragment extends BaseMvpFragment<MineFrgPresenter> implements MineFrgContract.View {
    @BindView(R.id.img_head)
    ImageView imgHead;
    /**
     * Shows the nickname from the settings reply; tapping it opens the nickname dialog.
     */
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Shows the patient count; tapping it opens the patient list with the readOnly type.
     */
    @BindView(R.id.tv_patient)
    TextView tvPatient;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected MineFrgPresenter createPresenter() {
        return new MineFrgPresenter();
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initData() {
        getUserData();
    }

    private void getUserData() {
        QueryHelper.getInstance().getSetting(SharedPreferencesUtils.getUserId()).enqueue(new Callback<BaseResultEntity<SettingEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<SettingEntity>> call, Response<BaseResultEntity<SettingEntity>> response) {
                // A null body, a non-200 code or a null result changes nothing and shows no
                // message; only a failed call reaches the toast in onFailure.
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        SettingEntity data = response.body().getResult();
                        if (data != null) {
                            // An empty nickname leaves the label's current text as it is rather
                            // than blanking it.
                            if (!TextUtils.isEmpty(data.getNickName()))
                                tvPhone.setText(data.getNickName());

                            // An empty count is skipped the same way; for a count of 3 the label
                            // reads 常用就诊人(3).
                            if (!TextUtils.isEmpty(data.getPatientInfoNum()))
                                tvPatient.setText("常用就诊人("+ data.getPatientInfoNum()+")");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<SettingEntity>> call, Throwable t) {
                ToastUtils.showToast("设置信息获取失败");
            }
        });
    }

    private void updateNickName(String nickName) {
        QueryHelper.getInstance().updatePatientnickname(nickName).enqueue(new Callback<BaseResultEntity<Object>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<Object>> call, Response<BaseResultEntity<Object>> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        // Reloading from the server makes the label show the nickname as stored.
                        getUserData();
                    } else {
                        // Concatenating with "" means a null server message shows as the text
                        // null.
                        ToastUtils.showToast("" + response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<Object>> call, Throwable t) {
                ToastUtils.showToast("昵称修改失败，请稍后再试");
            }
        });
    }

    @SingleClick
    @OnClick({2131231807, 2131231808, 2131231809, 2131231130, 2131231744, 2131231810, 2131231811, 2131231812, 2131231751})
    public void onViewClicked(View view) {
        // Each case matches one view id; a click whose id has no case falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.img_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.tv_wode1:
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;
            case R.id.tv_wode2:
                // WebActivity gets its int type inside a Bundle stored as the bundle_activity
                // extra, the same nesting used for the patient list below.
                Bundle mBundle = new Bundle();
                mBundle.putInt("bundle_TYPE", 4);
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("bundle_activity", mBundle);
                startActivity(intent);
                break;
            case R.id.tv_wode3:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.tv_wode4:
                startActivity(new Intent(getActivity(), MyCaseBookActivity.class));
                break;
            case R.id.tv_wode5:
                startActivity(new Intent(getActivity(), KaiFaPiaoActivity.class));
                break;
            case R.id.tv_wode7:
                startActivity(new Intent(getActivity(), ChuFangActivity.class));
                break;
            case R.id.tv_phone:
                // The dialog reports back through onNickNameEdited with whether it was confirmed
                // and the entered text.
                EditDialog dialog = new EditDialog(getActivity(), this::onNickNameEdited);
                dialog.show();
                dialog.setSettingTitle("请输入新昵称");
                break;
            case R.id.tv_patient:
                Bundle bundle = new Bundle();
                // Here bundle_TYPE holds the String readOnly, not an int as in the WebActivity
                // case.
                bundle.putString("bundle_TYPE", "readOnly");
                Intent intent1 = new Intent(getActivity(), PatientInfoList2Activity.class);
                intent1.putExtra("bundle_activity", bundle);
                startActivity(intent1);
                break;

        }
    }

    /**
     * Cancelling changes nothing; a confirmed value, even an empty one, is passed unchanged to
     * updateNickName.
     */
    private void onNickNameEdited(boolean confirm, String value) {
        if (confirm) {
            updateNickName(value);

        }
    }
}
