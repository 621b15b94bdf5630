/*
 * Wires WeiXinPay3Activity's tvMiddle and tvSum fields to their views and routes clicks on the
 * back and pay views to onViewClicked. The two view fields keep those clicked views so unbind can
 * detach their listeners; after unbind, this instance cannot be used again.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class WeiXinPay3Activity_ViewBinding implements Unbinder {
  private WeiXinPay3Activity target;

  private View view2131231670;

  private View view2131230889;

  public WeiXinPay3Activity_ViewBinding(WeiXinPay3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If a view is absent from source, each required lookup fails with an error naming the field or
   * method given in its description string.
   */
  public WeiXinPay3Activity_ViewBinding(final WeiXinPay3Activity target, View source) {
    this.target = target;

    View view;
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_goback, "method 'onViewClicked'");
    view2131231670 = view;
    // Both listeners call the same method, so the activity tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeiXinPay3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
    target.tvSum = null;

    // Clearing the listeners stops these views from calling into the activity after unbind.
    view2131231670.setOnClickListener(null);
    view2131231670 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
  }
}
