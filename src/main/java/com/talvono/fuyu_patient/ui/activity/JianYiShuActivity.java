/*
 * Shows a doctor-matching recommendation for one case record. initData reads the case record id
 * from the launching intent's bundle, and getJianYiShu fetches the recommendation over Retrofit.
 * On a 200 response, initRcv lists the non-doctor sections and initView builds a three-column grid
 * of doctor cards. Tapping a card marks it selected through notifyAdapter and fills the detail
 * views through showDoctorView, which also splits a link list into the shared split array that the
 * six link views read when clicked. The next button passes the case record id on to doctor
 * selection and closes this screen.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BaseResultEntity;
import com.talvono.fuyu_patient.bean.ContentBeanX;
import com.talvono.fuyu_patient.bean.V22Entity;
import com.talvono.fuyu_patient.bean.V2Entity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;
import com.talvono.fuyu_patient.common.net.QueryHelper;
import com.talvono.fuyu_patient.ui.adapter.JianYiShuDoctorRcvAdapter;
import com.talvono.fuyu_patient.ui.adapter.JianYiShuRcvAdapter;
import com.talvono.fuyu_patient.ui.base.BaseMvpActivity;
import com.talvono.fuyu_patient.ui.base.BasePresenter;
import com.talvono.fuyu_patient.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 建议书
 */
public class JianYiShuActivity extends BaseMvpActivity {

    @BindView(R.id.rcv_jys)
    RecyclerView rcv;
    @BindView(R.id.tv_middle)
    TextView tvMiddle;
    @BindView(R.id.tv_jianyishu_next)
    TextView tvJianyishuNext;

    @BindView(R.id.img_doctor_head)
    ImageView imgDoctorHead;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_zhiwei)
    TextView tvDoctorZhiwei;
    @BindView(R.id.tv_doctor_yiyuan)
    TextView tvDoctorYiyuan;
    @BindView(R.id.tv_doctor_keshi)
    TextView tvDoctorKeshi;
    @BindView(R.id.tv_doctor_shanchang)
    TextView tvDoctorShanchang;
    @BindView(R.id.tv_doctor_yanjiu)
    TextView tvDoctorYanjiu;
    @BindView(R.id.tv_doctor_chengjiu)
    TextView tvDoctorChengjiu;
    @BindView(R.id.tv_doctor_liyou)
    TextView tvDoctorLiyou;
    /**
     * Six link views, filled in order from split by showDoctorView and opened by onViewClicked.
     */
    @BindView(R.id.tv_doctor_lianjie1)
    TextView tvLianJie1;
    @BindView(R.id.tv_doctor_lianjie2)
    TextView tvLianJie2;
    @BindView(R.id.tv_doctor_lianjie3)
    TextView tvLianJie3;
    @BindView(R.id.tv_doctor_lianjie4)
    TextView tvLianJie4;
    @BindView(R.id.tv_doctor_lianjie5)
    TextView tvLianJie5;
    @BindView(R.id.tv_doctor_lianjie6)
    TextView tvLianJie6;

    /**
     * Three-column grid of doctor cards; its layout manager, adapter and list are set in initView.
     */
    @BindView(R.id.rcv_doctor)
    RecyclerView rcvDoctor;

    /**
     * Recommendation payload from the last successful response; null until then, and initRcv and
     * initView do nothing while it is null.
     */
    private V2Entity v2Entity;
    /**
     * Doctor entries shown in the grid; the same list object is handed to the doctor adapter, so
     * selection flags set here show up there after a notify.
     */
    private List<ContentBeanX> list;
    /**
     * Case record id taken from the bundle in initData; both the request and the next button use
     * it.
     */
    private String casebookId;
    private JianYiShuDoctorRcvAdapter adapter;
    /**
     * Link pieces of the shown doctor, split from content entry 8 on the full-width comma; it
     * stays null until a doctor with such an entry is shown, and keeps the previous doctor's
     * pieces when the newly shown one has none.
     */
    private String[] split;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_jian_yi_shu;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        tvMiddle.setText("精准医患匹配建议书");
        // The launching intent carries its extras in a nested bundle; when intent_activity_type is
        // activity_order_course the next button is hidden, so the recommendation is only viewed.
        Bundle bundle = getIntent().getBundleExtra("bundle_activity");
        if (bundle != null) {
            if (!TextUtils.isEmpty(bundle.getString("intent_activity_type"))) {
                if ("activity_order_course".equals(bundle.getString("intent_activity_type"))) {
                    tvJianyishuNext.setVisibility(View.GONE);
                }
            }
        }

        // A missing bundle and an empty case record id end the same way: a toast and finish, with
        // return so no request is sent without an id.
        if (bundle != null) {
            if (!TextUtils.isEmpty(bundle.getString("bundle_casebookid"))) {
                casebookId = bundle.getString("bundle_casebookid");
            } else {
                ToastUtils.showToast("病历ID为空");
                finish();
                return;
            }
        } else {
            ToastUtils.showToast("病历ID为空");
            finish();
            return;
        }
        // Only reached with a non-empty casebookId.
        getJianYiShu();
    }

    /**
     * Each link case checks split's length and that the piece is non-empty, so a link view past
     * the split count or with blank text opens nothing.
     */
    @SingleClick
    @OnClick({R.id.img_back, R.id.tv_jianyishu_next, R.id.tv_doctor_lianjie1, R.id.tv_doctor_lianjie2, R.id.tv_doctor_lianjie3, R.id.tv_doctor_lianjie4, R.id.tv_doctor_lianjie5, R.id.tv_doctor_lianjie6})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_jianyishu_next:
                // Type 0 is passed with the case record id to SelectDoctorActivity, and this
                // screen finishes so going back does not return to it.
                bundle.putString("bundle_casebookid", casebookId);
                bundle.putInt("bundle_TYPE", 0);
                startActivity(SelectDoctorActivity.class, bundle);
                finish();
                break;
            case R.id.tv_doctor_lianjie1:
                if (split.length > 0 && !TextUtils.isEmpty(split[0])) {
                    // Type 100 with the link piece as data opens it in WebActivity; for example,
                    // split {"a","b"} makes link 2 open "b" and link 3 do nothing.
                    bundle.putInt("bundle_TYPE", 100);
                    bundle.putString("bundle_DATA", split[0]);
                    startActivity(WebActivity.class, bundle);
                }

                break;

            case R.id.tv_doctor_lianjie2:
                if (split.length > 1 && !TextUtils.isEmpty(split[1])) {
                    bundle.putInt("bundle_TYPE", 100);
                    bundle.putString("bundle_DATA", split[1]);
                    startActivity(WebActivity.class, bundle);
                }
                break;
            case R.id.tv_doctor_lianjie3:
                if (split.length > 2 && !TextUtils.isEmpty(split[2])) {
                    bundle.putInt("bundle_TYPE", 100);
                    bundle.putString("bundle_DATA", split[2]);
                    startActivity(WebActivity.class, bundle);
                }
                break;
            case R.id.tv_doctor_lianjie4:
                if (split.length > 3 && !TextUtils.isEmpty(split[3])) {
                    bundle.putInt("bundle_TYPE", 100);
                    bundle.putString("bundle_DATA", split[3]);
                    startActivity(WebActivity.class, bundle);
                }
                break;
            case R.id.tv_doctor_lianjie5:
                if (split.length > 4 && !TextUtils.isEmpty(split[4])) {
                    bundle.putInt("bundle_TYPE", 100);
                    bundle.putString("bundle_DATA", split[4]);
                    startActivity(WebActivity.class, bundle);
                }
                break;
            case R.id.tv_doctor_lianjie6:
                if (split.length > 5 && !TextUtils.isEmpty(split[5])) {
                    bundle.putInt("bundle_TYPE", 100);
                    bundle.putString("bundle_DATA", split[5]);
                    startActivity(WebActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * Lists the nondoctors part of the payload vertically; the adapter here is a local and does
     * not replace the doctor adapter field.
     */
    private void initRcv() {
        if (v2Entity == null) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv.setLayoutManager(layoutManager);
        JianYiShuRcvAdapter adapter = new JianYiShuRcvAdapter(this, v2Entity.getNondoctors());
        rcv.setAdapter(adapter);
    }

    /**
     * Builds the doctor grid from doctors.data.content; a null or empty list leaves the grid and
     * detail views untouched. The first doctor is marked selected and shown before the adapter is
     * created, so the initial grid draws with it marked.
     */
    private void initView() {
        if (v2Entity == null) {
            return;
        }
        list = v2Entity.getDoctors().getData().getContent();
        if (list == null)
            return;
        if (list.size() == 0)
            return;
        list.get(0).setSelect(true);
        showDoctorView(list.get(0));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rcvDoctor.setLayoutManager(layoutManager);
        adapter = new JianYiShuDoctorRcvAdapter(this, list);
        rcvDoctor.setAdapter(adapter);
        // A tap moves the selection and refills the detail views from the tapped entry.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            notifyAdapter(position);
            showDoctorView(list.get(position));
        });
    }

    /**
     * Fills the detail views from the doctor's content entries by position: entries 0 to 3 and 7
     * show title:content, so title X and content Y become "X:Y", while 4 to 6 show content alone.
     * A view keeps its earlier text when its entry is blank, so switching doctors can leave text
     * from the previous one. Entries 0 to 7 are read without a size check, so at least eight
     * entries are expected; only entry 8 is optional.
     */
    private void showDoctorView(ContentBeanX bean) {
        // The head image always loads the bundled drawable, the same for every doctor.
        Glide.with(this).asBitmap().load(R.mipmap.doctor).into(imgDoctorHead);

        if (!TextUtils.isEmpty(bean.getContent().get(0).getContent()) && !TextUtils.isEmpty(bean.getContent().get(0).getTitle())) {
            tvDoctorName.setText(bean.getContent().get(0).getTitle() + ":" + bean.getContent().get(0).getContent());
        }
        if (!TextUtils.isEmpty(bean.getContent().get(1).getContent()) && !TextUtils.isEmpty(bean.getContent().get(1).getTitle())) {
            tvDoctorZhiwei.setText(bean.getContent().get(1).getTitle() + ":" + bean.getContent().get(1).getContent());
        }
        if (!TextUtils.isEmpty(bean.getContent().get(2).getContent()) && !TextUtils.isEmpty(bean.getContent().get(2).getTitle())) {
            tvDoctorYiyuan.setText(bean.getContent().get(2).getTitle() + ":" + bean.getContent().get(2).getContent());
        }
        if (!TextUtils.isEmpty(bean.getContent().get(3).getContent()) && !TextUtils.isEmpty(bean.getContent().get(3).getTitle())) {
            tvDoctorKeshi.setText(bean.getContent().get(3).getTitle() + ":" + bean.getContent().get(3).getContent());
        }
        if (!TextUtils.isEmpty(bean.getContent().get(4).getContent())) {
            tvDoctorShanchang.setText(bean.getContent().get(4).getContent());
        }
        if (!TextUtils.isEmpty(bean.getContent().get(5).getContent())) {
            tvDoctorYanjiu.setText(bean.getContent().get(5).getContent());
        }
        if (!TextUtils.isEmpty(bean.getContent().get(6).getContent())) {
            tvDoctorChengjiu.setText(bean.getContent().get(6).getContent());
        }
        if (!TextUtils.isEmpty(bean.getContent().get(7).getContent()) && !TextUtils.isEmpty(bean.getContent().get(7).getTitle())) {
            tvDoctorLiyou.setText(bean.getContent().get(7).getTitle() + ":" + bean.getContent().get(7).getContent());
        }
        // Entry 8 holds the links joined by the full-width comma; for example, "a，b，c" splits into
        // three pieces and shows links 1 to 3.
        if (bean.getContent().size() > 8 && !TextUtils.isEmpty(bean.getContent().get(8).getContent())) {
            split = bean.getContent().get(8).getContent().split("，");
            // The case number is how many link views show their piece, in order; the rest are set
            // to GONE. Only counts 1 to 6 have a case, and more than six pieces show the first six.
            switch (Math.min(split.length, 6)) {
                case 1:
                    tvLianJie1.setText(split[0]);
                    tvLianJie1.setVisibility(View.VISIBLE);
                    tvLianJie2.setVisibility(View.GONE);
                    tvLianJie3.setVisibility(View.GONE);
                    tvLianJie4.setVisibility(View.GONE);
                    tvLianJie5.setVisibility(View.GONE);
                    tvLianJie6.setVisibility(View.GONE);
                    break;
                case 2:
                    tvLianJie1.setText(split[0]);
                    tvLianJie2.setText(split[1]);
                    tvLianJie1.setVisibility(View.VISIBLE);
                    tvLianJie2.setVisibility(View.VISIBLE);
                    tvLianJie3.setVisibility(View.GONE);
                    tvLianJie4.setVisibility(View.GONE);
                    tvLianJie5.setVisibility(View.GONE);
                    tvLianJie6.setVisibility(View.GONE);
                    break;
                case 3:
                    tvLianJie1.setText(split[0]);
                    tvLianJie2.setText(split[1]);
                    tvLianJie3.setText(split[2]);
                    tvLianJie1.setVisibility(View.VISIBLE);
                    tvLianJie2.setVisibility(View.VISIBLE);
                    tvLianJie3.setVisibility(View.VISIBLE);
                    tvLianJie4.setVisibility(View.GONE);
                    tvLianJie5.setVisibility(View.GONE);
                    tvLianJie6.setVisibility(View.GONE);
                    break;
                case 4:
                    tvLianJie1.setText(split[0]);
                    tvLianJie2.setText(split[1]);
                    tvLianJie3.setText(split[2]);
                    tvLianJie4.setText(split[3]);
                    tvLianJie1.setVisibility(View.VISIBLE);
                    tvLianJie2.setVisibility(View.VISIBLE);
                    tvLianJie3.setVisibility(View.VISIBLE);
                    tvLianJie4.setVisibility(View.VISIBLE);
                    tvLianJie5.setVisibility(View.GONE);
                    tvLianJie6.setVisibility(View.GONE);
                    break;
                case 5:
                    tvLianJie1.setText(split[0]);
                    tvLianJie2.setText(split[1]);
                    tvLianJie3.setText(split[2]);
                    tvLianJie4.setText(split[3]);
                    tvLianJie5.setText(split[4]);
                    tvLianJie1.setVisibility(View.VISIBLE);
                    tvLianJie2.setVisibility(View.VISIBLE);
                    tvLianJie3.setVisibility(View.VISIBLE);
                    tvLianJie4.setVisibility(View.VISIBLE);
                    tvLianJie5.setVisibility(View.VISIBLE);
                    tvLianJie6.setVisibility(View.GONE);
                    break;
                case 6:
                    tvLianJie1.setText(split[0]);
                    tvLianJie2.setText(split[1]);
                    tvLianJie3.setText(split[2]);
                    tvLianJie4.setText(split[3]);
                    tvLianJie5.setText(split[4]);
                    tvLianJie6.setText(split[5]);
                    tvLianJie1.setVisibility(View.VISIBLE);
                    tvLianJie2.setVisibility(View.VISIBLE);
                    tvLianJie3.setVisibility(View.VISIBLE);
                    tvLianJie4.setVisibility(View.VISIBLE);
                    tvLianJie5.setVisibility(View.VISIBLE);
                    tvLianJie6.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // Without a links entry, all six link views are hidden.
            tvLianJie1.setVisibility(View.GONE);
            tvLianJie2.setVisibility(View.GONE);
            tvLianJie3.setVisibility(View.GONE);
            tvLianJie4.setVisibility(View.GONE);
            tvLianJie5.setVisibility(View.GONE);
            tvLianJie6.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the select flag on the tapped position only and clears it on every other entry, then
     * redraws the grid. The entries are copied out and added back into the same list object, so
     * the adapter keeps its reference and the order is unchanged.
     */
    private void notifyAdapter(int position) {
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setSelect(true);
            } else {
                list.get(i).setSelect(false);
            }
        }
        List<ContentBeanX> tempList = new ArrayList<>();
        tempList.addAll(list);
        list.clear();
        list.addAll(tempList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the loading dialog, then fetches the recommendation asynchronously; both callbacks
     * dismiss the dialog, so it closes on success, on an error code and on failure.
     */
    private void getJianYiShu() {
        showLoadingDialog();
        QueryHelper.getInstance().getSecondIdea(casebookId).enqueue(new Callback<BaseResultEntity<V22Entity>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<V22Entity>> call, Response<BaseResultEntity<V22Entity>> response) {
                // A null body shows nothing. Code 200 with a result stores its secondIdea part and
                // builds both lists. Any other code toasts the server message, and 200 without a
                // result leaves the screen empty.
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        if (response.body().getResult() != null) {
                            V22Entity entity = response.body().getResult();
                            v2Entity = entity.getSecondIdea();
                            initRcv();
                            initView();
                        }
                    } else {
                        ToastUtils.showToast(response.body().getMessage());
                    }
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<BaseResultEntity<V22Entity>> call, Throwable t) {
                // A network or parsing failure shows a fixed retry message; the screen stays open.
                ToastUtils.showToast("建议书获取失败，请稍后在试");
                dismissLoadingDialog();
            }
        });
    }
}
