/*
 * Connects the activity's annotated fields and its click handler to views in the layout. The
 * constructor looks up each view by id under source and assigns it to the matching field. For five
 * ids it installs a debouncing listener that forwards to onViewClicked and keeps that view so
 * unbind can detach it. unbind clears the activity's fields and these listeners, and can run once.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class WenZhenOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private WenZhenOrderDetailsActivity target;

  /**
   * Views holding listeners are kept so unbind can remove them; tv_back, tv_tickling and tv_phone
   * are held only here, not in the activity.
   */
  private View viewReimburse;

  private View viewGoPay;

  private View viewBack;

  private View viewTickling;

  private View viewPhone;

  public WenZhenOrderDetailsActivity_ViewBinding(WenZhenOrderDetailsActivity target) {
    // With only the activity given, views are searched in its whole window.
    this(target, target.getWindow().getDecorView());
  }

  public WenZhenOrderDetailsActivity_ViewBinding(final WenZhenOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A view missing from source or of another type makes the lookup throw, and the message names
    // the field from this description string.
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgHead'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    // One lookup serves both the field and the listener, and the description names both so a
    // failure says which.
    view = Utils.findRequiredView(source, R.id.tv_reimburse, "field 'tvReimburse' and method 'onViewClicked'");
    target.tvReimburse = Utils.castView(view, R.id.tv_reimburse, "field 'tvReimburse'", TextView.class);
    viewReimburse = view;
    // The debouncing listener drops a click that comes right after one it has just handled, so a
    // double tap does not, for example, start two refunds.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tv_go_pay' and method 'onViewClicked'");
    target.tv_go_pay = Utils.castView(view, R.id.tv_go_pay, "field 'tv_go_pay'", TextView.class);
    viewGoPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These ids have only a listener and no field.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tickling, "method 'onViewClicked'");
    viewTickling = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WenZhenOrderDetailsActivity target = this.target;
    // A second call throws instead of running the nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvMiddle = null;
    target.tvTitle = null;
    target.imgHead = null;
    target.tvPrice = null;
    target.tvOrderTime = null;
    target.tvOrderId = null;
    target.tvPayWay = null;
    target.tvPrice2 = null;
    target.tvReimburse = null;
    target.tv_info = null;
    target.tv_go_pay = null;

    // Removing the listeners stops the views from calling back into the activity.
    viewReimburse.setOnClickListener(null);
    viewReimburse = null;
    viewGoPay.setOnClickListener(null);
    viewGoPay = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTickling.setOnClickListener(null);
    viewTickling = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
  }
}
