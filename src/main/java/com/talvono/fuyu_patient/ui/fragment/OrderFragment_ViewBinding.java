/*
 * Looks up OrderFragment's four view fields by id, and for the two header tabs also installs click
 * listeners that forward to OrderFragment.onClick. It keeps references to the two clickable views
 * so unbind can detach their listeners as well as null the fragment's fields.
 */
package com.talvono.fuyu_patient.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.widget.indicator.MagicIndicator;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  private View tvInquiryView;

  private View tvBuyView;

  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field binding and the click binding. The description string
    // names both so that a missing-view error points at each use.
    view = Utils.findRequiredView(source, R.id.tv_inquiry, "field 'tvInquiry' and method 'onClick'");
    target.tvInquiry = Utils.castView(view, R.id.tv_inquiry, "field 'tvInquiry'", TextView.class);
    tvInquiryView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks on bound views until the
    // current one has been handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.messageMagicIndicator = Utils.findRequiredViewAsType(source, R.id.message_magic_indicator, "field 'messageMagicIndicator'", MagicIndicator.class);
    target.vpMessageData = Utils.findRequiredViewAsType(source, R.id.vp_message_data, "field 'vpMessageData'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInquiry = null;
    target.tvBuy = null;
    target.messageMagicIndicator = null;
    target.vpMessageData = null;

    // The listeners are removed so the tab views no longer call back into the released fragment.
    tvInquiryView.setOnClickListener(null);
    tvInquiryView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
