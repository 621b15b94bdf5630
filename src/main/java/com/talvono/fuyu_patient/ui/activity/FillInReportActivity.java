/*
 * Collects a patient report form and submits it over the network, with the address chosen from a
 * three-level region picker. On setup, initData sets the title and builds the picker data.
 * getFromAssets reads the city.text asset into one string, and initJsonData parses it into
 * provinces, then fills two parallel lists: cities per province and areas per city. Tapping the
 * address field opens the picker from those lists, and a pick writes the joined region names into
 * the address field and the area's code into number. Tapping submit runs upData, which sends the
 * form fields plus number and closes the screen on a 200 reply.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.RegionEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.PromptManager;
import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;
import com.talvono.fuyu_patient.utils.ToastUtils;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FillInReportActivity extends BaseMvpActivity {
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_sex)
    EditText tvSex;
    @BindView(R.id.tv_age)
    EditText tvAge;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edit_describe)
    EditText editDescribe;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    /**
     * Top level of the picker: one entry per province, replaced as a whole by initJsonData.
     */
    private List<RegionEntity> options1Items = new ArrayList<>();
    /**
     * Index i holds the cities of options1Items[i], so after initJsonData this list has the same
     * size as options1Items.
     */
    private ArrayList<ArrayList<RegionEntity.RegionRespsBeanX>> options2Items = new ArrayList<>();
    /**
     * options3Items[i][c] holds the areas of city c in province i; the picker relies on the three
     * lists lining up index by index.
     */
    private ArrayList<ArrayList<ArrayList<RegionEntity.RegionRespsBeanX.RegionRespsBean>>> options3Items = new ArrayList<>();
    /**
     * Region code of the last area picked; it stays empty until a picker selection is made.
     */
    private String number = "";


    @Override
    protected int getContentViewId() {
        return R.layout.activity_fill_in_report;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        tvMiddle.setText("填写问诊报告");
        initJsonData();
    }

    /**
     * Reads the form, checks the phone field with PromptManager.isLegalId, and posts everything
     * with the user id from SharedPreferencesUtils. A failed check shows a toast and returns
     * before the loading dialog appears, so no dialog is left open. number is sent as it is, so it
     * is still the empty string if no area was picked.
     */
    private void upData() {
        String name = tvName.getText().toString().trim();
        String sex = tvSex.getText().toString().trim();
        String age = tvAge.getText().toString().trim();
        String phone = tvPhone.getText().toString().trim();

        boolean b = PromptManager.isLegalId(phone);
        if (!b) {
            ToastUtils.showToast("身份证号码不正确");
            return;
        }
        String address = tvAddress.getText().toString().trim();
        String describe = editDescribe.getText().toString().trim();
        showLoadingDialog();
        QueryHelper.getInstance().addWebTherapy(SharedPreferencesUtils.getUserId(), name, sex, age, phone, address, number, describe, "这个接口不用了").enqueue(new Callback<BaseResultEntity<Object>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<Object>> call, Response<BaseResultEntity<Object>> response) {
                // A null body, as Retrofit gives for a non-2xx reply, shows no toast; the dialog
                // is still dismissed below.
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        ToastUtils.showToast("提交成功");
                        // The screen closes only on code 200; any other code shows the server's
                        // message and keeps the form filled in.
                        FillInReportActivity.this.finish();
                    } else {
                        ToastUtils.showToast(response.body().getMessage());
                    }
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<BaseResultEntity<Object>> call, Throwable t) {
                ToastUtils.showToast("网络异常，请检查网络后再试");
                dismissLoadingDialog();
            }
        });
    }


    @OnClick({R.id.img_close, R.id.tv_address, R.id.tv_up})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.tv_address:
                initPickerView();
                break;
            case R.id.tv_up:
                upData();
                break;
        }
    }

    /**
     * Opens the picker only when all three lists hold data; if the asset gave no provinces, the
     * tap does nothing.
     */
    private void initPickerView() {
        if (options1Items.size() == 0 || options2Items.size() == 0 || options3Items.size() == 0) {
            return;
        }

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(FillInReportActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // 返回地址
                String tx = options1Items.get(option1).getRegionName()
                        + options2Items.get(option1).get(option2).getRegionName()
                        + options3Items.get(option1).get(option2).get(option3).getRegionName();
                // Example: wheel choices (0, 1, 2) show province 0, its city 1 and that city's
                // area 2 as one string, and store area 2's region code, which upData later sends.
                tvAddress.setText(tx);
                number = options3Items.get(option1).get(option2).get(option3).getRegionCode();

            }
        }).build();
        // The picker indexes options2Items by the first wheel and options3Items by the first two,
        // which is why the lists must stay parallel.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Turns the asset text into the picker lists; each array element is turned back into a string
     * and mapped to RegionEntity with Gson.
     */
    private void initJsonData() {
        ArrayList<RegionEntity> jsonBean = new ArrayList<>();
        Gson gson = new Gson();
        String result = getFromAssets();
        JSONArray jb = null;
        try {
            jb = new JSONArray(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < jb.length(); i++) {
            JSONObject b = jb.optJSONObject(i);
            RegionEntity json = gson.fromJson(b.toString(), RegionEntity.class);
            jsonBean.add(json);
        }


        // Provinces become the first wheel in file order.
        options1Items = jsonBean;

        // options2Items and options3Items are appended to, not reset, so this relies on running
        // once per activity, as initData does.
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<RegionEntity.RegionRespsBeanX> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<RegionEntity.RegionRespsBeanX.RegionRespsBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < options1Items.get(i).getRegionResps().size(); c++) {//遍历该省份的所有城市

                RegionEntity.RegionRespsBeanX city = options1Items.get(i).getRegionResps().get(c);

                CityList.add(city);//添加城市
                ArrayList<RegionEntity.RegionRespsBeanX.RegionRespsBean> City_ArrayList = new ArrayList<>();

                // Copies the city's areas into a new list, one per city, so options3Items[i][c]
                // lines up with CityList[c].
                City_ArrayList.addAll(options1Items.get(i).getRegionResps().get(c).getRegionResps());
                Province_AreaList.add(City_ArrayList);//添加该省所有地区数据

            }

            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
        // All three logged counts are province counts, since each outer pass adds one list to both
        // options2Items and options3Items.
        Log.v("城市选择器生成http:", "省:" + options1Items.size() + "市:" + options2Items.size() + "区:" + options3Items.size());

    }

    /**
     * Reads the city.text asset line by line. readLine drops line breaks, so the lines are joined
     * without them, which JSON parsing does not mind. On an IOException the stack trace is printed
     * and whatever was read so far is returned, possibly an empty string.
     */
    private String getFromAssets() {
        StringBuilder Builder = new StringBuilder();
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;
        try {
            inputReader = new InputStreamReader(getAssets().open("city.text"));
            bufReader = new BufferedReader(inputReader);
            String line = "";
            while ((line = bufReader.readLine()) != null)
                Builder.append(line);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the BufferedReader also closes the InputStreamReader it wraps, so the
                // inner reader is closed directly only when the BufferedReader was never made.
                if (bufReader != null) {
                    bufReader.close();
                } else if (inputReader != null) {
                    inputReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return Builder.toString();
    }
}
