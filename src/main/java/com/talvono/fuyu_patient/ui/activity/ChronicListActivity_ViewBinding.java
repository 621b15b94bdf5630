/*
 * Connects a ChronicListActivity to its layout. The title, indicator and pager are looked up into
 * fields, and back-button clicks call onClick, which takes no view argument. unbind clears those
 * fields and the listener and can succeed once.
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

public class ChronicListActivity_ViewBinding implements Unbinder {
  private ChronicListActivity target;

  private View viewBack;

  public ChronicListActivity_ViewBinding(ChronicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChronicListActivity_ViewBinding(final ChronicListActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvMiddle'", TextView.class);
    target.messageMagicIndicator = Utils.findRequiredViewAsType(source, R.id.message_magic_indicator, "field 'messageMagicIndicator'", MagicIndicator.class);
    // Required lookups throw IllegalStateException naming the quoted field when the id is absent
    // or the view's type does not match.
    target.vpMessageData = Utils.findRequiredViewAsType(source, R.id.vp_message_data, "field 'vpMessageData'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_home_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChronicListActivity target = this.target;
    // target is nulled before the fields are cleared, so any second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
    target.messageMagicIndicator = null;
    target.vpMessageData = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
