/*
 * Entry screen of the case upload flow. It reads a flow type and a case book id from the launching
 * intent's "bundle_activity" bundle and passes both to the image and Dicom upload screens. The
 * image screen is started for result with request code 68, and a result code of 68 replaces the
 * stored id, so a later next step uses the id that screen sent back. The next step clears Realm
 * data through RealmUtils. It then opens FirstDoctor2Activity for type 0 or 1, or sends an update
 * request for type 2, and finishes this screen whatever the type.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.RealmUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpCaseStartActivity extends BaseMvpActivity {


    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.btn_upcase_next)
    Button btnUpcaseNext;

    /**
     * Starts as the id from the launch bundle and stays null without one; the image screen's
     * result or a non-empty goAddSZ argument can replace it.
     */
    private String caseBookId;
    /**
     * Flow type that decides where goAddSZ goes; it stays 0 when no bundle arrives, and
     * Bundle.getInt also gives 0 for an absent key.
     */
    private int TYPE = 0;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_up_case_start;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; the update request goes straight through QueryHelper.
        return null;
    }

    @Override
    protected void initData() {
        tvMiddle.setText("上传病历");
        // Callers must use these same keys; a missing bundle leaves the type at 0 and the id at
        // null.
        Bundle bundle = getIntent().getBundleExtra("bundle_activity");
        if (bundle != null){
            TYPE = bundle.getInt("bundle_TYPE");
            caseBookId = bundle.getString("bundle_casebookid");
        }
    }

    /**
     * Clicks reach this method through the generated binding's debouncing listeners.
     */
    @SingleClick
    @OnClick({R.id.back, R.id.layout_upImg, R.id.layout_upDicom, R.id.btn_upcase_next,R.id.tv_yulan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // The image screen gets both the type and the id, so it can keep working on the same
            // case book.
            case R.id.layout_upImg: //上传图片
                Bundle bundle = new Bundle();
                bundle.putInt("bundle_TYPE",TYPE);
                bundle.putString("bundle_casebookid",caseBookId);
                Intent intent = new Intent(this, UpCaseActivity.class);
                intent.putExtra("bundle_activity",bundle);
                // Request code 68 is what onActivityResult matches to take back the updated case
                // book id.
                startActivityForResult(intent,68);
                break;
            case R.id.layout_upDicom:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("bundle_TYPE",TYPE);
                bundle1.putString("bundle_casebookid",caseBookId);
                startActivity(UpDicomActivity.class,bundle1);
                break;
            case R.id.btn_upcase_next: //下一步
                goAddSZ(caseBookId);
                break;
            case R.id.tv_yulan:
                Bundle bundle2 = new Bundle();
                bundle2.putString("bundle_casebookid",caseBookId);
                // The preview screen receives only the id, not the flow type.
                startActivity(CaseBookDicomActivity.class,bundle2);
            default:
                break;
        }
    }

    //根据传过来的类型选择走向流程
     public void goAddSZ(String casebookId){
        // A null or empty argument keeps the current id; the next button passes the field itself,
        // so that call leaves it unchanged.
        if (!TextUtils.isEmpty(casebookId)){
            caseBookId = casebookId;
        }
        // Realm data is cleared before any of the following screens is opened.
        RealmUtils.getInstance().delAll();
        // Types 0 and 1 open the same screen with the same bundle; type 2 opens no screen and only
        // sends the update.
        if (TYPE == 0){
            Bundle bundle = new Bundle();
            bundle.putString("bundle_casebookid",caseBookId);
            startActivity(FirstDoctor2Activity.class,bundle);
        }else if(TYPE == 1){
            Bundle bundle = new Bundle();
            bundle.putString("bundle_casebookid",caseBookId);
            startActivity(FirstDoctor2Activity.class,bundle);
        }else if (TYPE == 2){
            updateCaseBook(caseBookId);
        }
         // For type 2 the request is only enqueued at this point, so its callback, which shows
         // toasts and dismisses the loading dialog, runs after finish has been called.
         finish();
     }

    public void updateCaseBook(String caseBookId){
        // Only the case book id is meaningful here; the remaining four arguments are empty
        // strings.
        QueryHelper.getInstance().updateCaseBook(caseBookId,"","","","")
                .enqueue(new Callback<BaseResultEntity<Object>>() {
                    @Override
                    public void onResponse(Call<BaseResultEntity<Object>> call, Response<BaseResultEntity<Object>> response) {
                        // A null body, as on an HTTP error, shows the generic network toast; a
                        // code other than 200 shows the server's message; a 200 shows nothing.
                        if (response.body() != null){
                            int code = response.body().getCode();
                            if (code != 200) {
                                ToastUtils.showToast(response.body().getMessage());
                            }
                        } else {
                            ToastUtils.showToast("网络异常");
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 68 before the returned intent is read for the new id.
        if (requestCode == 68 && resultCode == 68){ //上传影像 完成
            caseBookId = data.getStringExtra("bundle_casebookid");
        }
    }
}
