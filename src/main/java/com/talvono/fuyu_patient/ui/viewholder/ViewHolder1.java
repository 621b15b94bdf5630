/*
 * Shows a "table" recommendation entry. initView runs from the IViewHolder constructor and finds
 * the title and a vertical nested list once. Each onBindData sets the title and gives the nested
 * list a new JianYiShuV1Adapter built from the entry's content rows.
 */
package com.talvono.fuyu_patient.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.NondoctorsBean;
import com.talvono.fuyu_patient.ui.adapter.JianYiShuV1Adapter;

/**
 * "table"条目：标题与一组“标题—内容”行
 */
public class ViewHolder1 extends IViewHolder {

    /**
     * Has no initializer because initView fills it during the superclass constructor, and a field
     * initializer would run after that and wipe the value.
     */
    private TextView tvTitle;
    private RecyclerView rcv;

    public ViewHolder1(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void initView(View rootView) {
        tvTitle = rootView.findViewById(R.id.tv_title);
        rcv = rootView.findViewById(R.id.rcv_v2_1);
        rcv.setLayoutManager(new LinearLayoutManager(context));
        // The inner list does not take part in nested scrolling, so scrolling is left to the outer
        // list.
        rcv.setNestedScrollingEnabled(false);
    }

    @Override
    public void onBindData(NondoctorsBean data) {
        tvTitle.setText(data.getData().getTitle());
        // A new adapter on every bind, so a recycled holder drops the rows of the entry it showed
        // before.
        rcv.setAdapter(new JianYiShuV1Adapter(data.getData().getContent()));
    }
}
