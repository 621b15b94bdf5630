/*
 * Wires FillInReportActivity's views and clicks for ButterKnife. The constructor looks up each
 * bound view by id under the given root and stores it on the activity. It also routes clicks on
 * tv_address, img_close and tv_up to onViewClicked through debouncing listeners. unbind undoes
 * this, clearing the activity's fields and the three listeners, and may run only once.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class FillInReportActivity_ViewBinding implements Unbinder {
  private FillInReportActivity target;

  private View view2131231670;

  private View view2131231802;

  private View view2131231571;

  /**
   * Uses the window's decor view as root, so the layout must already be set when this runs.
   */
  public FillInReportActivity_ViewBinding(FillInReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FillInReportActivity_ViewBinding(final FillInReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change shows up at bind time.
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", EditText.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    // tv_address is both a field and a click target, so it is found once, then cast for the field
    // and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view2131231571 = view;
    // Every listener forwards to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editDescribe = Utils.findRequiredViewAsType(source, R.id.edit_describe, "field 'editDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    view2131231670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up, "method 'onViewClicked'");
    view2131231802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FillInReportActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.editDescribe = null;

    // Listeners are removed so the views stop holding references into the finished activity.
    view2131231571.setOnClickListener(null);
    view2131231571 = null;
    view2131231670.setOnClickListener(null);
    view2131231670 = null;
    view2131231802.setOnClickListener(null);
    view2131231802 = null;
  }
}
