/*
 * Base holder for message-list rows: it captures the Context and the shared QueryHelper, sets
 * full-width wrap-content layout params, then lets the subclass find its views.
 */
package com.talvono.fuyu_patient.widget.viewholder_private_letter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvono.fuyu_patient.bean.LetterEntity;
import com.talvono.fuyu_patient.common.net.QueryHelper;

/**
 * 消息列表子项ViewHolder
 */
public abstract class IViewHolderLetter extends RecyclerView.ViewHolder {
    protected QueryHelper dataRepository;
    protected Context context;

    public IViewHolderLetter(@NonNull View itemView) {
        super(itemView);
        context = itemView.getContext();
        dataRepository = QueryHelper.getInstance();
        itemView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // Runs inside this superclass constructor, before subclass field initializers, so a
        // subclass field given an initial value would overwrite what initView assigned.
        initView(itemView);
    }

    public abstract void initView(View rootView);

    public abstract void onBindData(LetterEntity data);
}
