/*
 * Screen for electronic invoices that runs in one of two modes, picked by the integer type in the
 * launch bundle: 0 lets the user fill in and submit an invoice request, and any other value shows
 * an existing invoice read-only. initData reads the amount, order id and mode from the launching
 * intent. It then either shows the amount, or disables the inputs and fetches the invoice through
 * QueryHelper so that setView can copy it into the form. Clicks reach onViewClicked, where the two
 * type rows toggle the shared type field between "company" and "person", and the next button runs
 * tijiao, which validates the form and posts it with that type.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.InvioceInfoEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaPIaoActivity extends BaseMvpActivity {
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.tv_fapiao_money)
    TextView tvMoney;
    @BindView(R.id.et_fapiao_company)
    EditText etFapiaoCompany;
    @BindView(R.id.et_fapiao_taxno)
    EditText etFapiaoTaxno;
    @BindView(R.id.layout_fapiao_shuihao)
    LinearLayout layoutFapiaoShuihao;
    @BindView(R.id.et_fapiao_email)
    EditText etFapiaoEmail;
    @BindView(R.id.et_fapiao_beizhu)
    EditText etFapiaoBeizhu;
    @BindView(R.id.et_fapiao_kaihuhang)
    EditText etFapiaoKaihuhang;
    @BindView(R.id.et_fapiao_mobile)
    EditText etMobile;
    @BindView(R.id.img_fapiao_qiye)
    ImageView imgFapiaoQiye;
    @BindView(R.id.img_fapiao_geren)
    ImageView imgFapiaoGeren;
    @BindView(R.id.btn_fapiao_next)
    Button btnNext;
    /**
     * Invoice type sent with the request. It starts as "company", so a tax number is required
     * unless the user picks the personal row, and only the two type rows in create mode change it.
     */
    private String type = "company";
    private String money, orderId;
    /**
     * 0 means create mode and any other value means read-only detail mode. It stays 0 when the
     * bundle or its type key is absent, because Bundle.getInt defaults to 0.
     */
    private int viewType = 0;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; network calls go straight through QueryHelper.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_fa_piao;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // All three extras travel inside one nested bundle under a fixed key; without that bundle,
        // money and orderId stay null.
        Bundle data = intent.getBundleExtra("bundle_activity");
        if (data != null) {
            money = data.getString("bundle_DATA");
            orderId = data.getString("bundle_orderid");
            viewType = data.getInt("bundle_TYPE");
        }
        if (viewType == 0) {
            tvMiddle.setText("开具电子发票");
            tvMoney.setText("开票金额：" + money);
        } else {
            // Read-only view of an existing invoice
            tvMiddle.setText("发票详情");
            // Disabling each input and hiding the submit button stops editing in detail mode; the
            // type rows are guarded separately in onViewClicked.
            etMobile.setEnabled(false);
            etFapiaoBeizhu.setEnabled(false);
            etFapiaoCompany.setEnabled(false);
            etFapiaoEmail.setEnabled(false);
            etFapiaoKaihuhang.setEnabled(false);
            etFapiaoTaxno.setEnabled(false);
            btnNext.setVisibility(View.GONE);
            // Loads the saved invoice by orderId, so the fields fill in asynchronously after
            // initData returns.
            getInvoiceData();
        }
    }

    /**
     * Repeats the type toggle of onViewClicked, but driven by server data: any type other than
     * "company" is shown as personal, with the tax row hidden. A text field is overwritten only
     * when the server value is non-empty, so blank values leave the field as it was.
     */
    private void setView(InvioceInfoEntity entity) {
        if (entity.getType().equals("company")){
            imgFapiaoQiye.setImageResource(R.mipmap.ok);
            imgFapiaoGeren.setImageResource(R.mipmap.ok2);
            layoutFapiaoShuihao.setVisibility(View.VISIBLE);
        }else {
            imgFapiaoGeren.setImageResource(R.mipmap.ok);
            imgFapiaoQiye.setImageResource(R.mipmap.ok2);
            layoutFapiaoShuihao.setVisibility(View.GONE);
        }
        tvMoney.setText("开票金额：" + entity.getMoney());
        if (!TextUtils.isEmpty(entity.getTaxNo())){
            etFapiaoTaxno.setText(entity.getTaxNo());
        }
        if (!TextUtils.isEmpty(entity.getCompany())){
            etFapiaoCompany.setText(entity.getCompany());
        }
        if (!TextUtils.isEmpty(entity.getEmail())){
            etFapiaoEmail.setText(entity.getEmail());
        }
        if (!TextUtils.isEmpty(entity.getNote())){
            etFapiaoBeizhu.setText(entity.getNote());
        }
        if (!TextUtils.isEmpty(entity.getMobile())){
            etMobile.setText(entity.getMobile());
        }
        if (!TextUtils.isEmpty(entity.getBank())){
            etFapiaoKaihuhang.setText(entity.getBank());
        }
    }
    private void getInvoiceData(){
        showLoadingDialog();
        QueryHelper.getInstance().getInvoiceInfo(orderId).enqueue(new Callback<BaseResultEntity<InvioceInfoEntity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<InvioceInfoEntity>> call, Response<BaseResultEntity<InvioceInfoEntity>> response) {
                // Only a non-null body with code 200 and a non-null result fills the form; any
                // other reply leaves the form unchanged but still closes the loading dialog.
                if (response.body() != null && response.body().getCode() == 200 && response.body().getResult() != null){
                    setView(response.body().getResult());
                }
                dismissLoading();
            }

            @Override
            public void onFailure(Call<BaseResultEntity<InvioceInfoEntity>> call, Throwable t) {
                dismissLoading();
            }
        });
    }


    /**
     * Shared handler; the ViewBinding class routes each of these ids here along with the clicked
     * view.
     */
    @OnClick({R.id.goback, R.id.layout_qiye, R.id.layout_geren, R.id.btn_fapiao_next})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goback:
                finish();
                break;
            case R.id.layout_qiye:
                // Type rows do nothing in detail mode, so the displayed type can't be changed
                // there.
                if (viewType != 0) return;
                type = "company";
                imgFapiaoQiye.setImageResource(R.mipmap.ok);
                imgFapiaoGeren.setImageResource(R.mipmap.ok2);
                layoutFapiaoShuihao.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_geren:
                if (viewType != 0) return;
                type = "person";
                imgFapiaoGeren.setImageResource(R.mipmap.ok);
                imgFapiaoQiye.setImageResource(R.mipmap.ok2);
                layoutFapiaoShuihao.setVisibility(View.GONE);
                break;
            case R.id.btn_fapiao_next:
                tijiao();
                break;
        }
    }

    /**
     * Reads and trims every input, requires a title and, for company invoices, a tax number, then
     * posts the request asynchronously. On code 200 it shows a success toast and closes the
     * screen; any other code shows the server's message.
     */
    private void tijiao() {
        String title = etFapiaoCompany.getText().toString().trim();
        String no = etFapiaoTaxno.getText().toString().trim();
        String email = etFapiaoEmail.getText().toString().trim();
        String remark = etFapiaoBeizhu.getText().toString().trim();
        String bank = etFapiaoKaihuhang.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast("发票抬头不能为空");
            return;
        }
        // Example: with type "person" and a leftover tax number "123" in the field, no is reset to
        // "", so only company requests carry a tax number.
        if (type.equals("company")) {
            if (TextUtils.isEmpty(no)) {
                ToastUtils.showToast("税号不能为空");
                return;
            }
        }else {
            no = "";
        }
        QueryHelper.getInstance().addInvoice(orderId, title, no, type, email, remark, "", bank, mobile).enqueue(new Callback<BaseResultEntity<Object>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<Object>> call, Response<BaseResultEntity<Object>> response) {
                // Retrofit gives a null body for a non-2xx reply, and in that case no toast
                // appears and the screen stays open.
                if (response.body() != null){
                    if (response.body().getCode() == 200){
                        ToastUtils.showToast("提交成功");
                        finish();
                    }else {
                        ToastUtils.showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResultEntity<Object>> call, Throwable t) {
                ToastUtils.showToast("网络异常，请检查网络后再试");
                dismissLoadingDialog();
            }
        });
    }
}
