/*
 * Binds FollowUpListActivity's title, tab strip and pager fields, and sends back-button clicks
 * through a debouncing listener to onClick. unbind clears the three fields and detaches the
 * listener, and it throws if the bindings were already cleared.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.widget.indicator.MagicIndicator;

public class FollowUpListActivity_ViewBinding implements Unbinder {
  private FollowUpListActivity target;

  /**
   * Kept only so that unbind can remove the back button's listener.
   */
  private View viewBack;

  @UiThread
  public FollowUpListActivity_ViewBinding(FollowUpListActivity target) {
    // Uses the activity's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowUpListActivity_ViewBinding(final FollowUpListActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.messageMagicIndicator = Utils.findRequiredViewAsType(source, R.id.message_magic_indicator, "field 'messageMagicIndicator'", MagicIndicator.class);
    target.vpMessageData = Utils.findRequiredViewAsType(source, R.id.vp_message_data, "field 'vpMessageData'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClick takes no argument, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUpListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail the check above.
    this.target = null;

    target.tvMiddle = null;
    target.messageMagicIndicator = null;
    target.vpMessageData = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
