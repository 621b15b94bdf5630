/*
 * Binds GuideActivity's pager and dot container fields to views under a root view, and routes
 * clicks on the guide_next view to onViewClicked through a debouncing listener. unbind clears both
 * fields and detaches the listener, and it throws when called a second time.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View view2131231060;

  public GuideActivity_ViewBinding(GuideActivity target) {
    // Uses the decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // The pager is looked up as optional, so a layout without it leaves vpGuide null instead of
    // throwing; the container and the next button are required.
    target.vpGuide = Utils.findOptionalViewAsType(source, R.id.vp, "field 'vpGuide'", ViewPager.class);
    target.guideLlDocGuide = Utils.findRequiredViewAsType(source, R.id.guide_ll_doc_guide, "field 'guideLlDocGuide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.guide_next, "method 'onViewClicked'");
    view2131231060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // A repeated unbind throws instead of clearing released views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGuide = null;
    target.guideLlDocGuide = null;

    view2131231060.setOnClickListener(null);
    view2131231060 = null;
  }
}
