/*
 * Lists titles in large text and highlights each entry whose selected flag is set. The color is
 * set again on every bind so a recycled row does not keep an old highlight.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.ContentBeanX;

import java.util.List;

public class JianYiShuDoctorRcvAdapter extends BaseQuickAdapter<ContentBeanX, BaseViewHolder> {
  private Context context;
  private List<ContentBeanX> data;
  public JianYiShuDoctorRcvAdapter(Context context, List<ContentBeanX> data2){
    super(R.layout.item_tv, data2);
    this.context = context;
    this.data = data2;
  }
  @Override
  protected void convert(BaseViewHolder helper, ContentBeanX item) {
    helper.setText(R.id.tv_v2, item.getTitle());//标题

    TextView view = helper.getView(R.id.tv_v2);
    // Set on every bind; with this float overload the size is in scaled pixels.
    view.setTextSize(18);

    if (item.isSelect()) {
      helper.setTextColor(R.id.tv_v2, context.getResources().getColor(R.color.blue));
    }else {
      helper.setTextColor(R.id.tv_v2, context.getResources().getColor(R.color.color_333333));
    }
  }

}
