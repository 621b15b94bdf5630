/*
 * Connects UpCase2Activity's fields and clicks to its layout. The constructor looks up the title,
 * count and grid views in the given root and sends taps on back, upload and cancel to
 * onViewClicked. unbind undoes all of this. The one-argument constructor uses the window's decor
 * view as the root. Every lookup throws if its id is absent, so the layout must contain all six
 * ids.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class UpCase2Activity_ViewBinding implements Unbinder {
  private UpCase2Activity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View viewBack;

  private View viewUp;

  private View viewCancel;

  public UpCase2Activity_ViewBinding(UpCase2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpCase2Activity_ViewBinding(final UpCase2Activity target, View source) {
    this.target = target;

    View view;
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.rcvCaseBook = Utils.findRequiredViewAsType(source, R.id.rcv_case_book, "field 'rcvCaseBook'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up, "method 'onViewClicked'");
    viewUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpCase2Activity target = this.target;
    // unbind may run only once; the second call finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views it no longer uses.
    target.tvMiddle = null;
    target.tvSum = null;
    target.rcvCaseBook = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewUp.setOnClickListener(null);
    viewUp = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
