/*
 * Renders doctor cards with name and title, hospital, department and photo, plus three text lines
 * that each start with a colored label and are built as HTML. The type passed to the constructor
 * decides whether the introduction section is shown, so one adapter can back both a compact list
 * and a detailed one.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.DoctorInfoEntity;

import java.util.List;

public class HomeDoctorRcvAdapter extends BaseQuickAdapter<DoctorInfoEntity, BaseViewHolder> {

    private Context context;
    /**
     * Only the value 1 shows the introduction block; any other value hides it.
     */
    private int type= 0;

    public HomeDoctorRcvAdapter(Context context, int type, List<DoctorInfoEntity> data) {
        super(R.layout.item_home_doctor_rcv, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorInfoEntity item) {
        helper.setText(R.id.tv_name_zc, item.getDoctorName()+"  "+item.getDoctorTitle());
        helper.setText(R.id.tv_text1, item.getDoctorHospital());
        helper.setText(R.id.tv_text2, item.getDoctorDepartment());

        ImageView view = helper.getView(R.id.img_head);
        Glide.with(context)
                .load(item.getDoctorPhoto())
                .error(R.mipmap.img_bg)
                .into(view);

        // Visibility is set in both branches because a recycled row keeps whatever state an
        // earlier item left on it.
        if (type==1) {
            helper.setVisible(R.id.layout_jieshao, true);
        }else {
            helper.setVisible(R.id.layout_jieshao, false);
        }

        // Each label is wrapped in a font tag so Html.fromHtml draws it in blue; when the doctor's
        // field is empty, only the label is shown.
        String shanchang = "<font color='#026BC7'>专业擅长：</font>";
        if (!TextUtils.isEmpty(item.getDoctorGoodAt())) {
            shanchang = "<font color='#026BC7'>专业擅长：</font>"+item.getDoctorGoodAt();
        }

        String yanjiu = "<font color='#026BC7'>最新研究：</font>";
        String chengji = "<font color='#026BC7'>主要成绩：</font>";
        // The achievements line is filled only when the study text is present, and the union text
        // is appended right after it; when the study text is empty, the union text is not shown at
        // all.
        if (!TextUtils.isEmpty(item.getDoctorStudy())) {
            yanjiu = "<font color='#026BC7'>最新研究：</font>"+item.getDoctorStudy();
            chengji = "<font color='#026BC7'>主要成绩：</font>"+item.getDoctorStudy();
            if (!TextUtils.isEmpty(item.getDoctorUnion())) {
                chengji += item.getDoctorUnion();
            }
        }

        helper.setText(R.id.tv_shanchang, Html.fromHtml(shanchang));
        helper.setText(R.id.tv_yanjiu, Html.fromHtml(yanjiu));
        helper.setText(R.id.tv_chengji, Html.fromHtml(chengji));
    }
}
