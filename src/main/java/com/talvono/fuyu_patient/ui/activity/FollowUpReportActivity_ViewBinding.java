/*
 * Wires FollowUpReportActivity's view fields and click handlers to views found under a root view,
 * and undoes that wiring on unbind. The constructor looks up four TextViews and a RecyclerView,
 * then gives the back view and the tv_up view a debouncing listener each. Both listeners forward
 * to target.onClick with the clicked view, so the activity must tell them apart by the view it
 * receives. unbind may run only once; it nulls the fields and detaches both listeners.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

/**
 * Description：复查报告
 */

public class FollowUpReportActivity_ViewBinding implements Unbinder {
  private FollowUpReportActivity target;

  /**
   * Keeps the iv_back view so unbind can remove its listener after the activity fields are
   * cleared.
   */
  private View view2131231670;

  private View view2131231802;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout.
   */
  public FollowUpReportActivity_ViewBinding(FollowUpReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FollowUpReportActivity_ViewBinding(final FollowUpReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_medium, "field 'tvMiddle'", TextView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subjectName, "field 'tvSubjectName'", TextView.class);
    target.tvSubjectDoctor = Utils.findRequiredViewAsType(source, R.id.tv_subjectDoctor, "field 'tvSubjectDoctor'", TextView.class);
    target.tvImgName = Utils.findRequiredViewAsType(source, R.id.tv_img_name, "field 'tvImgName'", TextView.class);
    target.rcvImg = Utils.findRequiredViewAsType(source, R.id.rcv_img, "field 'rcvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up, "method 'onClick'");
    view2131231802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FollowUpReportActivity target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
    target.tvSubjectName = null;
    target.tvSubjectDoctor = null;
    target.tvImgName = null;
    target.rcvImg = null;

    view2131231670.setOnClickListener(null);
    view2131231670 = null;
    view2131231802.setOnClickListener(null);
    view2131231802 = null;
  }
}
