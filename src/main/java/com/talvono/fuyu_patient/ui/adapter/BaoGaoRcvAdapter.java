/*
 * Supplies item_baogao_rcv rows for a list of CaseBookEntity items. No field of the item is read,
 * and binding only hides the row's layout_baogao section. The context and the MyCallback passed to
 * the constructor are kept in fields.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.CaseBookEntity;

import java.util.List;

public class BaoGaoRcvAdapter extends BaseQuickAdapter<CaseBookEntity, BaseViewHolder> {
    private Context context;
    private MyCallback callback;

    public BaoGaoRcvAdapter(Context context, MyCallback callback, List<CaseBookEntity> data) {
        super(R.layout.item_baogao_rcv, data);

        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void convert(BaseViewHolder holder, CaseBookEntity item) {
        // In this library's BaseViewHolder, setVisible(false) makes the view invisible but keeps
        // its space. Because it runs on every bind, a recycled row also stays hidden.
        holder.setVisible(R.id.layout_baogao, false);
    }

    /**
     * Two no-argument hooks that the host implements and passes to the constructor.
     */
    public interface MyCallback {
        void goJianYiShu();
        void goBaoGao();
    }
}
