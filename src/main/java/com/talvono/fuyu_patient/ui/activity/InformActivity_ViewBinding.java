/*
 * Connects InformActivity's three view fields and its back-icon click to views looked up in a
 * layout, and reverses that on unbind. The one-argument constructor searches the activity window's
 * decor view. Each required lookup fails if the id is absent or the view has the wrong type. The
 * back view is kept in a field so unbind can remove its listener. Unbind may run only once.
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

public class InformActivity_ViewBinding implements Unbinder {
  private InformActivity target;

  /**
   * The back icon is kept here only so unbind can clear its click listener.
   */
  private View view7f0803b6;

  public InformActivity_ViewBinding(InformActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InformActivity_ViewBinding(final InformActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.messageMagicIndicator = Utils.findRequiredViewAsType(source, R.id.message_magic_indicator, "field 'messageMagicIndicator'", MagicIndicator.class);
    target.vpMessageData = Utils.findRequiredViewAsType(source, R.id.vp_message_data, "field 'vpMessageData'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0803b6 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap cannot trigger finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InformActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
    target.messageMagicIndicator = null;
    target.vpMessageData = null;

    // Removing the listener stops the back view from keeping a reference to the activity.
    view7f0803b6.setOnClickListener(null);
    view7f0803b6 = null;
  }
}
