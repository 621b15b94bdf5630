/*
 * Butter Knife binding for UpCaseStartActivity. It looks up the title text view and the next
 * button into the activity's fields, then routes clicks on five views (next, back, preview, image
 * upload and Dicom upload) to onViewClicked through DebouncingOnClickListener. Each clickable view
 * is kept in its own field so that unbind can detach its listener. Unbind clears the target fields
 * and listeners and can run only once.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class UpCaseStartActivity_ViewBinding implements Unbinder {
  private UpCaseStartActivity target;

  private View btnUpcaseNextView;
  private View backView;
  private View yulanView;
  private View upImgView;
  private View upDicomView;

  public UpCaseStartActivity_ViewBinding(UpCaseStartActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public UpCaseStartActivity_ViewBinding(final UpCaseStartActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    // findRequiredView throws when the id is absent from the layout; the description string
    // becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.btn_upcase_next, "field 'btnUpcaseNext' and method 'onViewClicked'");
    // castView also throws if the view is not a Button.
    target.btnUpcaseNext = Utils.castView(view, R.id.btn_upcase_next, "field 'btnUpcaseNext'", Button.class);
    btnUpcaseNextView = view;
    // The debouncing listener ignores a repeated click that arrives before its shared enabled flag
    // is reset on the next main-thread post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yulan, "method 'onViewClicked'");
    yulanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_upImg, "method 'onViewClicked'");
    upImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_upDicom, "method 'onViewClicked'");
    upDicomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpCaseStartActivity target = this.target;
    // A second unbind call fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
    target.btnUpcaseNext = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    btnUpcaseNextView.setOnClickListener(null);
    btnUpcaseNextView = null;
    backView.setOnClickListener(null);
    backView = null;
    yulanView.setOnClickListener(null);
    yulanView = null;
    upImgView.setOnClickListener(null);
    upImgView = null;
    upDicomView.setOnClickListener(null);
    upDicomView = null;
  }
}
