/*
 * Butter Knife binder for BacklogActivity. It finds the title, tab indicator and pager views and
 * sends back clicks to onClick. unbind clears those fields and the listener, and throws if called
 * twice.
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

public class BacklogActivity_ViewBinding implements Unbinder {
  private BacklogActivity target;

  private View view7f0803b6;

  public BacklogActivity_ViewBinding(BacklogActivity target) {
    // The decor view is the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public BacklogActivity_ViewBinding(final BacklogActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.messageMagicIndicator = Utils.findRequiredViewAsType(source, R.id.message_magic_indicator, "field 'messageMagicIndicator'", MagicIndicator.class);
    target.vpMessageData = Utils.findRequiredViewAsType(source, R.id.vp_message_data, "field 'vpMessageData'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0803b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because onClick takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BacklogActivity target = this.target;
    // Guards against a repeat unbind, since target is set to null right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
    target.messageMagicIndicator = null;
    target.vpMessageData = null;

    // Detaching the listener drops its reference to the activity.
    view7f0803b6.setOnClickListener(null);
    view7f0803b6 = null;
  }
}
