/*
 * Connects FaPiaoListActivity's annotated fields to views found under a root view, and routes
 * clicks on tv_left to onViewClicked through a DebouncingOnClickListener. unbind undoes both.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class FaPiaoListActivity_ViewBinding implements Unbinder {
  private FaPiaoListActivity target;

  private View view7f0803b6;

  public FaPiaoListActivity_ViewBinding(FaPiaoListActivity target) {
    // Uses the window's decor view as the root, so it must be called after the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public FaPiaoListActivity_ViewBinding(final FaPiaoListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, which
    // makes a layout mismatch fail at bind time.
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    view7f0803b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FaPiaoListActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
    target.rcv = null;
    target.imgDefault = null;

    // Clearing the listener drops the view's reference to the activity held by the anonymous
    // listener.
    view7f0803b6.setOnClickListener(null);
    view7f0803b6 = null;
  }
}
