/*
 * Binds MyOrderActivity's views and click handlers to its layout and later releases them. The
 * constructor looks up each required view by id and stores it in the activity's fields. It also
 * routes clicks on the back and right buttons to onViewClicked. unbind clears the same fields and
 * listeners and may run only once.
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

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View backView;
  private View tvRightView;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and the quoted field description names what was absent.
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    // tv_right is both a field and a click source, so the View is fetched once, cast separately
    // and kept in tvRightView for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Clicks pass through a debouncing listener before reaching onViewClicked with the tapped
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderMagicIndicator = Utils.findRequiredViewAsType(source, R.id.order_magic_indicator, "field 'orderMagicIndicator'", MagicIndicator.class);
    target.vpOrderData = Utils.findRequiredViewAsType(source, R.id.vp_order_data, "field 'vpOrderData'", ViewPager.class);
    target.label1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'label1'", TextView.class);
    target.label2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'label2'", TextView.class);
    // tv_back has no field; it is kept only in backView so that its listener can be removed.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
    target.tvRight = null;
    target.orderMagicIndicator = null;
    target.vpOrderData = null;
    target.label1 = null;
    target.label2 = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
