package com.talvono.fuyu_patient.ui.viewholder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvono.fuyu_patient.bean.NondoctorsBean;

/**
 * 建议书条目ViewHolder：一种条目类型一个子类。
 * initView is called from this constructor, before subclass field initializers run, so subclasses
 * must not give their view fields initializers.
 */
public abstract class IViewHolder extends RecyclerView.ViewHolder {

    protected Context context;

    public IViewHolder(Context context, @NonNull View itemView) {
        super(itemView);
        this.context = context;
        // Inflated without a parent: every row fills the list's width.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        initView(itemView);
    }

    public abstract void initView(View rootView);

    public abstract void onBindData(NondoctorsBean data);
}
