/*
 * Binds FirstDoctor2Activity's five display views and routes clicks on img_close,
 * btn_firstdoctor_next and tv_go_page2 to onViewClicked through ButterKnife's debouncing
 * listeners. The constructor finds each view under the root it is given, so it must run after the
 * layout is set. unbind clears the fields and listeners and throws if called again.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class FirstDoctor2Activity_ViewBinding implements Unbinder {
  private FirstDoctor2Activity target;

  private View view2131231670;

  private View view2131230882;

  private View view2131231649;

  /**
   * Binds against the window's decor view, which holds the whole content layout.
   */
  public FirstDoctor2Activity_ViewBinding(FirstDoctor2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirstDoctor2Activity_ViewBinding(final FirstDoctor2Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or its view has the wrong
    // type.
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    // The view is kept only so unbind can remove its listener later.
    view2131231670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_firstdoctor_next, "method 'onViewClicked'");
    view2131230882 = view;
    // The confirm button and the two other targets share onViewClicked, which tells them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_page2, "method 'onViewClicked'");
    view2131231649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FirstDoctor2Activity target = this.target;
    // Fails on a second call because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvContent = null;

    // Dropping the listeners removes the views' references to the activity.
    view2131231670.setOnClickListener(null);
    view2131231670 = null;
    view2131230882.setOnClickListener(null);
    view2131230882 = null;
    view2131231649.setOnClickListener(null);
    view2131231649 = null;
  }
}
