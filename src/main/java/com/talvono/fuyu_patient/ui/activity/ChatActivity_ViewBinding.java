/*
 * Connects a ChatActivity to its layout. The constructor looks up eleven views by id into the
 * activity's fields. It routes clicks on three more views (back, product delete, report) to
 * onViewClicked and keeps those views so unbind can detach them. unbind reverses this and can
 * succeed once per binding.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private ChatActivity target;

  private View viewBack;

  private View viewProductDelete;

  private View viewReport;

  /**
   * Uses the window's decor view as the search root, so every id below must be present in the
   * activity's current content.
   */
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, with the quoted description in its
    // message, when the id is absent or the view is not of the given class. A layout that drops
    // one of these ids therefore fails here, at bind time.
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvMiddle'", TextView.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_item_chat_product, "field 'll_product'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.iv_chat_product_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.iv_chat_product_price, "field 'tv_price'", TextView.class);
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_chat_product, "field 'iv_product'", ImageView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.tvClick1 = Utils.findRequiredViewAsType(source, R.id.tv_bottmo_click1, "field 'tvClick1'", TextView.class);
    target.tvClick2 = Utils.findRequiredViewAsType(source, R.id.tv_bottmo_click2, "field 'tvClick2'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.layoutBottom2 = Utils.findRequiredViewAsType(source, R.id.layout_bottom2, "field 'layoutBottom2'", RelativeLayout.class);
    target.rcvAnswer = Utils.findRequiredViewAsType(source, R.id.rcv_answer, "field 'rcvAnswer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_home_back, "method 'onViewClicked'");
    viewBack = view;
    // All three listeners call the same onViewClicked, which tells the sources apart by the view
    // passed in. The debouncing listener drops a click that arrives before the previous debounced
    // click has been re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chat_product_dele, "method 'onViewClicked'");
    viewProductDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jubao, "method 'onViewClicked'");
    viewReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // target is nulled right after this check, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
    target.ll_product = null;
    target.tv_title = null;
    target.tv_price = null;
    target.iv_product = null;
    target.layoutBottom = null;
    target.tvClick1 = null;
    target.tvClick2 = null;
    target.tvCountDown = null;
    target.layoutBottom2 = null;
    target.rcvAnswer = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, which they capture
    // through the final target parameter.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewProductDelete.setOnClickListener(null);
    viewProductDelete = null;
    viewReport.setOnClickListener(null);
    viewReport = null;
  }
}
