/*
 * Binds MineFragment's header image, phone and patient text views and seven other tappable views
 * from the inflated layout. Nine views get a debounced click listener, and each one forwards to
 * the fragment's single onViewClicked, which receives the tapped view. The constructor does all
 * lookups at once and keeps each tappable view so that unbind can later detach its listener.
 * unbind may run only once per instance, because a second call throws.
 */
package com.talvono.fuyu_patient.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * These view fields exist only so unbind can remove the click listeners set in the constructor.
   */
  private View tvPhoneView;

  private View tvPatientView;

  private View tvWode1View;

  private View tvWode2View;

  private View tvWode3View;

  private View imgSettingView;

  private View tvWode4View;

  private View tvWode5View;

  private View tvWode7View;

  /**
   * Each lookup fails immediately if its id is absent from source, and the quoted description is
   * the text ButterKnife reports for that failure.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    // Reused for every lookup below, since most bindings need only the view and not a typed field
    // on the target.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps before calling doClick, so a double
    // tap yields one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_patient, "field 'tvPatient' and method 'onViewClicked'");
    target.tvPatient = Utils.castView(view, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    tvPatientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tv_wode and img_setting views get a listener only; the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.tv_wode1, "method 'onViewClicked'");
    tvWode1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wode2, "method 'onViewClicked'");
    tvWode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wode3, "method 'onViewClicked'");
    tvWode3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_setting, "method 'onViewClicked'");
    imgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wode4, "method 'onViewClicked'");
    tvWode4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wode5, "method 'onViewClicked'");
    tvWode5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wode7, "method 'onViewClicked'");
    tvWode7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind throws
    // even though the fields below are still being cleared.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvPhone = null;
    target.tvPatient = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer reference it.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvPatientView.setOnClickListener(null);
    tvPatientView = null;
    tvWode1View.setOnClickListener(null);
    tvWode1View = null;
    tvWode2View.setOnClickListener(null);
    tvWode2View = null;
    tvWode3View.setOnClickListener(null);
    tvWode3View = null;
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    tvWode4View.setOnClickListener(null);
    tvWode4View = null;
    tvWode5View.setOnClickListener(null);
    tvWode5View = null;
    tvWode7View.setOnClickListener(null);
    tvWode7View = null;
  }
}
