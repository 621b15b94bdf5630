/*
 * Binds HealthPlanActivity's title, indicator and pager fields to views under a root view, and
 * hooks the back view to the activity's no-argument onClick through a debouncing listener. unbind
 * clears the three fields, detaches the listener and drops the kept back view. It throws if it
 * runs twice.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.widget.indicator.MagicIndicator;

public class HealthPlanActivity_ViewBinding implements Unbinder {
  private HealthPlanActivity target;

  /**
   * Keeps the iv_back view so its listener can be removed in unbind.
   */
  private View view2131231670;

  /**
   * Uses the decor view as the root, so lookups cover the whole window layout.
   */
  public HealthPlanActivity_ViewBinding(HealthPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthPlanActivity_ViewBinding(final HealthPlanActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_medium, "field 'tvMiddle'", TextView.class);
    target.messageMagicIndicator = Utils.findRequiredViewAsType(source, R.id.message_magic_indicator, "field 'messageMagicIndicator'", MagicIndicator.class);
    target.vpMessageData = Utils.findRequiredViewAsType(source, R.id.vp_message_data, "field 'vpMessageData'", ViewPager.class);
    // The quoted text names the handler in the error thrown when iv_back is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick takes no argument, so the clicked view p0 is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HealthPlanActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
    target.messageMagicIndicator = null;
    target.vpMessageData = null;

    view2131231670.setOnClickListener(null);
    view2131231670 = null;
  }
}
