/*
 * Binds a plain notice row by showing the entity's message in a single TextView.
 */
package com.talvono.fuyu_patient.widget.viewholder_private_letter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.LetterEntity;

public class ViewHolder_Inform extends IViewHolderLetter {
    private TextView tvmsg;

    public ViewHolder_Inform(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View inflate) {
        tvmsg = (TextView) inflate.findViewById(R.id.tv_msg);
    }

    @Override
    public void onBindData(LetterEntity data) {
        // A null message is accepted; TextView treats null as empty text.
        tvmsg.setText(data.getMessage());
    }


}
