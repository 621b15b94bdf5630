/*
 * Connects UpCase3Activity's fields and clicks to its layout. The constructor looks up the title,
 * the image grid and the three mode-highlight views. It also sends taps on back, next, camera,
 * lost and my-records to the one onViewClicked handler. unbind nulls those fields and detaches
 * every listener. The one-argument constructor uses the window's decor view as the root, and every
 * lookup throws if its id is missing.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class UpCase3Activity_ViewBinding implements Unbinder {
  private UpCase3Activity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View viewBack;

  private View viewUpcaseNext;

  private View viewCamera;

  private View viewLose;

  private View viewMycasebook;

  public UpCase3Activity_ViewBinding(UpCase3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpCase3Activity_ViewBinding(final UpCase3Activity target, View source) {
    this.target = target;

    View view;
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv_img, "field 'rcv'", RecyclerView.class);
    // The highlight views are bound as plain View with no cast, since the activity only changes
    // their backgrounds.
    target.v1 = Utils.findRequiredView(source, R.id.View_bg1, "field 'v1'");
    target.v2 = Utils.findRequiredView(source, R.id.View_bg2, "field 'v2'");
    target.v3 = Utils.findRequiredView(source, R.id.View_bg3, "field 'v3'");
    // All five click targets share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upcase_next, "method 'onViewClicked'");
    viewUpcaseNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_camera, "method 'onViewClicked'");
    viewCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_lose, "method 'onViewClicked'");
    viewLose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mycasebook, "method 'onViewClicked'");
    viewMycasebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpCase3Activity target = this.target;
    // A second unbind finds target already nulled and throws, so this must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views it no longer uses.
    target.tvMiddle = null;
    target.rcv = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;

    // Listeners are detached before the references are dropped, so the views stop calling back
    // into the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewUpcaseNext.setOnClickListener(null);
    viewUpcaseNext = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewLose.setOnClickListener(null);
    viewLose = null;
    viewMycasebook.setOnClickListener(null);
    viewMycasebook = null;
  }
}
