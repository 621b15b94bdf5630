/*
 * Lists notification messages with their content, time and a read-state dot, and passes a tap on a
 * row's next area to the callback together with the row position.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.MessageEntity;

import java.util.List;

public class InformRcvAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {

  private MessageAdapterCallBack callBack;

  public InformRcvAdapter(List<MessageEntity> data, MessageAdapterCallBack callBack) {
    super(R.layout.item_rcv_msg, data);
    this.callBack = callBack;
  }

  @Override
  protected void convert(final BaseViewHolder helper, MessageEntity item) {
    // Status 1 gets the gray dot; every other status gets the red one.
    if (item.getStatus()==1) {
      helper.setBackgroundRes(R.id.v_remind, R.drawable.shape_btn_radius_gray2);
    }else {
      helper.setBackgroundRes(R.id.v_remind, R.drawable.shape_btn_radius_red);
    }

    helper.setText(R.id.tv_content, item.getContent());
    helper.setText(R.id.tv_time, item.getTime());

    helper.setOnClickListener(R.id.layout_next, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (callBack!=null) {
          // The position is read when the tap happens, not when the row is bound, so it follows
          // rows that have moved since binding.
          callBack.next(helper.getPosition());
        }
      }
    });
  }

  public interface MessageAdapterCallBack {
    public void next(int position);
  }
}
