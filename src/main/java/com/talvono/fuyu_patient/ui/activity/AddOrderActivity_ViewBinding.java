/*
 * Butter Knife binder that connects AddOrderActivity's annotated fields and click handler to views
 * in its layout. The constructor looks up the title and input views and sends clicks on back and
 * next to onViewClicked through debouncing listeners. unbind clears the fields and listeners and
 * can run only once.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class AddOrderActivity_ViewBinding implements Unbinder {
  private AddOrderActivity target;

  /**
   * Kept so unbind can remove the click listener from the back view.
   */
  private View view7f0803b6;

  private View view7f080351;

  public AddOrderActivity_ViewBinding(AddOrderActivity target) {
    // Uses the window's decor view as the root for every lookup, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddOrderActivity_ViewBinding(final AddOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.etAddorder = Utils.findRequiredViewAsType(source, R.id.et_addorder, "field 'etAddorder'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0803b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same handler, which switches on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addorder_next, "method 'onViewClicked'");
    view7f080351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddOrderActivity target = this.target;
    // A second unbind throws because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
    target.etAddorder = null;

    view7f0803b6.setOnClickListener(null);
    view7f0803b6 = null;
    view7f080351.setOnClickListener(null);
    view7f080351 = null;
  }
}
