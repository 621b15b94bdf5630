/*
 * Binds ReplenishCaseBookActivity's message text view and routes taps on its back and next views
 * to onViewClicked. unbind undoes all of it and may run only once.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class ReplenishCaseBookActivity_ViewBinding implements Unbinder {
  private ReplenishCaseBookActivity target;

  private View backView;

  private View nextView;

  /**
   * Searches the window decor view, so the content view must already be set.
   */
  public ReplenishCaseBookActivity_ViewBinding(ReplenishCaseBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReplenishCaseBookActivity_ViewBinding(final ReplenishCaseBookActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this view or it is not a TextView.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReplenishCaseBookActivity target = this.target;
    // A second unbind throws here instead of failing on the already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;

    // Clearing the listeners drops the views' references back to the activity through the
    // anonymous listeners.
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
