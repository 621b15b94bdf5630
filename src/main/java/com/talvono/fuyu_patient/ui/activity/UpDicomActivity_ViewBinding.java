/*
 * Butter Knife binding for UpDicomActivity. It fills the title field and routes clicks on the
 * back, camera, computer and next views to onViewClicked through debouncing listeners. Unbind
 * detaches those listeners and clears the fields exactly once.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class UpDicomActivity_ViewBinding implements Unbinder {
  private UpDicomActivity target;

  private View backView;
  private View cameraView;
  private View computerView;
  private View btnUpcaseNextView;

  public UpDicomActivity_ViewBinding(UpDicomActivity target) {
    // The decor view is the search root, so all ids must exist somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public UpDicomActivity_ViewBinding(final UpDicomActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    // A view missing from the layout makes findRequiredView throw at bind time rather than at
    // click time.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_camera, "method 'onViewClicked'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_computer, "method 'onViewClicked'");
    computerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upcase_next, "method 'onViewClicked'");
    btnUpcaseNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpDicomActivity target = this.target;
    // Throws if unbind already ran, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;

    // Detaching listeners releases the anonymous classes holding the activity.
    backView.setOnClickListener(null);
    backView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    computerView.setOnClickListener(null);
    computerView = null;
    btnUpcaseNextView.setOnClickListener(null);
    btnUpcaseNextView = null;
  }
}
