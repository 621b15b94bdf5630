/*
 * Shows CaseBookImgEntity images as item_book_case_rcv rows. A type fixed at construction chooses
 * the image size and whether the delete icon appears. Taps on the delete icon go to the host's
 * BookCaseRcvCallBack with the item and its position. The adapter itself does not remove anything
 * from its data.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.CaseBookImgEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;

import java.util.List;

public class BookCaseRcvAdapter extends BaseQuickAdapter<CaseBookImgEntity, BaseViewHolder> {

    private Context context;
    /**
     * Mode chosen by the caller: 3 loads the full image, and 0 is the only value that leaves the
     * delete icon as the layout defines it.
     */
    private int type;
    BookCaseRcvCallBack callBack;


    public BookCaseRcvAdapter(Context context, List<CaseBookImgEntity> data, int type, BookCaseRcvCallBack callBack) {
        super(R.layout.item_book_case_rcv, data);
        this.context = context;
        this.callBack = callBack;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, CaseBookImgEntity item) {
        ImageView img_big = holder.getView(R.id.img_big);
        // type 3 shows the full image, other types a resized thumbnail
        if (type == 3) {
            Glide.with(context).load(item.getImg()).error(R.mipmap.img_bg).into(img_big);
        } else {
            Glide.with(context).load(item.getImg() + "?x-oss-process=image/resize,w_200").error(R.mipmap.img_bg).into(img_big);
        }

        // The delete icon is only ever hidden here and never set visible again, so type 0 depends
        // on the layout's default visibility.
        if (type != 0) {
            holder.setVisible(R.id.img_delete, false);
        }

        holder.setOnClickListener(R.id.img_delete, new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // getPosition is read at click time, not bind time, so it gives the row's
                    // position when tapped even after earlier rows have moved.
                    callBack.delete(item, holder.getPosition());
                }
            }
        });


    }


    /**
     * Implemented by the host to act on a delete tap; pos is the holder position at the moment of
     * the click.
     */
    public interface BookCaseRcvCallBack {
        void delete(CaseBookImgEntity item, int pos);
    }


}
