/*
 * Attaches WeiXinPayActivity's four view fields to its layout and sends clicks on the pay and back
 * views to onViewClicked. The pay button is both a field and a click target, so one lookup serves
 * both. unbind later nulls every field and removes both listeners, and it may be called only once.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class WeiXinPayActivity_ViewBinding implements Unbinder {
  private WeiXinPayActivity target;

  private View view2131230889;

  private View view2131231670;

  public WeiXinPayActivity_ViewBinding(WeiXinPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeiXinPayActivity_ViewBinding(final WeiXinPayActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    // The view is found once, then cast to Button for the field, and the same instance receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    // tvTime is a required view, and the activity's countdown writes to it.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_goback, "method 'onViewClicked'");
    view2131231670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeiXinPayActivity target = this.target;
    // A repeated unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
    target.btnPay = null;
    target.tvSum = null;
    target.tvTime = null;

    // Detaching the listeners keeps the pay and back views from calling the activity once its
    // fields are cleared.
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
    view2131231670.setOnClickListener(null);
    view2131231670 = null;
  }
}
