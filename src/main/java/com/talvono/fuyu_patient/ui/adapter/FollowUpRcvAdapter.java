/*
 * Binds follow-up image entries into a RecyclerView list, one thumbnail per row, through the quick
 * adapter base class, which inflates the item layout and calls convert for each row.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.FollowUpImageListEntity;

import java.util.List;

public class FollowUpRcvAdapter extends BaseQuickAdapter<FollowUpImageListEntity, BaseViewHolder> {

    private Context context;

    public FollowUpRcvAdapter(Context context, List<FollowUpImageListEntity> data) {
        super(R.layout.item_follow_up_rcv, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowUpImageListEntity item) {
        ImageView view = helper.getView(R.id.img);

        // Appends a resize query so the server returns a copy 200 pixels wide; a failed load falls
        // back to the default image.
        Glide.with(context)
                .load(item.getImageUrl()+"?x-oss-process=image/resize,w_200")
                .error(R.mipmap.img_bg)
                .into(view);
    }
}
