/*
 * Shows a grid of visit images plus an upload tile, using two item layouts chosen by each entity's
 * item type: 0 for an uploaded image, 1 for the upload button. The constructor's type decides
 * whether each image shows its review status and whether it can be deleted. Taps on delete and
 * upload are passed as child clicks to whatever listener the host sets on the adapter.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.VisitEntity;

import java.util.List;

public class ImgRcvAdapter extends BaseMultiItemQuickAdapter<VisitEntity, BaseViewHolder> {
  private int type;
  private Context context;

  public ImgRcvAdapter(int type, Context mContext, List<VisitEntity> data){
    super(data);
    this.type = type;
    this.context = mContext;
    addItemType(0, R.layout.item_img_rcv);
    addItemType(1, R.layout.item_img);
  }

  @Override
  protected void convert(BaseViewHolder helper, VisitEntity entity) {
    switch (helper.getItemViewType()) {
      case 0:
        helper.setVisible(R.id.img_delete, true);
        // With type 0, status "2" marks a rejected image in red and keeps delete available, while
        // any other status shows approved text in gray and hides delete. Any other type hides the
        // status text and always allows delete.
        if (type == 0) {
          helper.setVisible(R.id.tv_msg, true);
        }else {
          helper.setVisible(R.id.tv_msg, false);
        }
        if (type==0) {
          if (entity.getCheckStatus().equals("2")) {
            helper.setTextColor(R.id.tv_msg, context.getResources().getColor(R.color.red));
            helper.setText(R.id.tv_msg, "审核未通过");
          }else {
            helper.setTextColor(R.id.tv_msg, context.getResources().getColor(R.color.color_666666));
            helper.setText(R.id.tv_msg, "审核通过");

            helper.setVisible(R.id.img_delete, false);
          }
        }

        ImageView view = helper.getView(R.id.img_big);
        Glide.with(context)
                .load(entity.getImgUrl()+"?x-oss-process=image/resize,w_200")
                .error(R.mipmap.img_bg)
                .into(view);

        helper.addOnClickListener(R.id.img_delete);

        break;
      case 1:
        helper.addOnClickListener(R.id.img_up);
        break;
      default:
        break;
    }
  }


}
