/*
 * Binds IllnessActivity's title, edit field and list fields to views under a root view. It
 * attaches one debouncing listener to the back view and one to the submit view, and both call
 * onViewClicked with the clicked view, whose switch on the id chooses between finish and update.
 * unbind clears the three fields and both listeners, and it throws if called twice.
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

public class IllnessActivity_ViewBinding implements Unbinder {
  private IllnessActivity target;

  /**
   * Keeps the iv_back view so its listener can be removed in unbind.
   */
  private View view2131231670;

  /**
   * Keeps the tv_commti view for the same reason.
   */
  private View view2131231607;

  public IllnessActivity_ViewBinding(IllnessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IllnessActivity_ViewBinding(final IllnessActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_medium, "field 'tvMiddle'", TextView.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    target.rcvText = Utils.findRequiredViewAsType(source, R.id.rcv_text, "field 'rcvText'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131231670 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commti, "method 'onViewClicked'");
    view2131231607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IllnessActivity target = this.target;
    // A repeated unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
    target.etMsg = null;
    target.rcvText = null;

    // Removing the listeners stops these views from keeping a reference back to the activity
    // through the anonymous classes.
    view2131231670.setOnClickListener(null);
    view2131231670 = null;
    view2131231607.setOnClickListener(null);
    view2131231607 = null;
  }
}
