/*
 * Butter Knife binder for BigPhotoActivity. It finds the title, pager and two counter views, and
 * binds tvRight as both a field and a click target. Clicks on tvRight and back go to onViewClicked
 * through debouncing listeners. unbind clears every bound field and removes both listeners; a
 * second call throws.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class BigPhotoActivity_ViewBinding implements Unbinder {
  private BigPhotoActivity target;

  private View view7f0803b6;

  private View view7f080410;

  public BigPhotoActivity_ViewBinding(BigPhotoActivity target) {
    // The decor view is the lookup root, so the content view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  public BigPhotoActivity_ViewBinding(final BigPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.vpBigPhoto = Utils.findRequiredViewAsType(source, R.id.vp_big_photo, "field 'vpBigPhoto'", ViewPager.class);
    target.tvBitPhontT1 = Utils.findRequiredViewAsType(source, R.id.tv_bit_phont_t1, "field 'tvBitPhontT1'", TextView.class);
    target.tvBitPhontT2 = Utils.findRequiredViewAsType(source, R.id.tv_bit_phont_t2, "field 'tvBitPhontT2'", TextView.class);
    // One lookup serves both the field and the listener; castView checks that the found view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f080410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field, only the click handler.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0803b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BigPhotoActivity target = this.target;
    // target is set to null below, so a repeat unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
    target.vpBigPhoto = null;
    target.tvBitPhontT1 = null;
    target.tvBitPhontT2 = null;
    target.tvRight = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f080410.setOnClickListener(null);
    view7f080410 = null;
    view7f0803b6.setOnClickListener(null);
    view7f0803b6 = null;
  }
}
