/*
 * Shows a "table2" entry with the same view ids as the "table" holder (tv_title and rcv_v2_1).
 * Only the row adapter differs: a JianYiShuV4Adapter, rebuilt from the entry's content rows on
 * each bind.
 */
package com.talvono.fuyu_patient.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.NondoctorsBean;
import com.talvono.fuyu_patient.ui.adapter.JianYiShuV4Adapter;

/**
 * "table2"条目：与"table"相同的布局，行样式用JianYiShuV4Adapter
 */
public class ViewHolder4 extends IViewHolder {

    /**
     * No initializers here, because initView assigns these from the superclass constructor before
     * field initializers would run.
     */
    private TextView tvTitle;
    private RecyclerView rcv;

    public ViewHolder4(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void initView(View rootView) {
        tvTitle = rootView.findViewById(R.id.tv_title);
        rcv = rootView.findViewById(R.id.rcv_v2_1);
        rcv.setLayoutManager(new LinearLayoutManager(context));
        rcv.setNestedScrollingEnabled(false);
    }

    @Override
    public void onBindData(NondoctorsBean data) {
        tvTitle.setText(data.getData().getTitle());
        // A new adapter per bind replaces whatever rows this recycled holder showed before.
        rcv.setAdapter(new JianYiShuV4Adapter(data.getData().getContent()));
    }
}
