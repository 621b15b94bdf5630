/*
 * Connects FeedBackActivity's five annotated fields to views under a root view. Clicks on
 * tv_right, tv_left and btn_yjfk_next all go to onViewClicked(View) through debouncing listeners.
 * unbind clears the fields and detaches the three listeners, and it may be called only once.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View view7f080410;

  private View view7f0803b6;

  private View view7f0800b7;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    // tv_right is both a bound field and a click source, so it is looked up once, cast for the
    // field, and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f080410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the switch in onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.editYj = Utils.findRequiredViewAsType(source, R.id.edit_yj, "field 'editYj'", EditText.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.rcvYjfk = Utils.findRequiredViewAsType(source, R.id.rcv_yjfk, "field 'rcvYjfk'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    view7f0803b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yjfk_next, "method 'onViewClicked'");
    view7f0800b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A repeated unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
    target.tvRight = null;
    target.editYj = null;
    target.tvSize = null;
    target.rcvYjfk = null;

    // Each kept click view has its listener removed, so none of them keeps the activity reachable
    // after unbind.
    view7f080410.setOnClickListener(null);
    view7f080410 = null;
    view7f0803b6.setOnClickListener(null);
    view7f0803b6 = null;
    view7f0800b7.setOnClickListener(null);
    view7f0800b7 = null;
  }
}
