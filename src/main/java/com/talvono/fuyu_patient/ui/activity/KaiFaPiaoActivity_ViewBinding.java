/*
 * Binds KaiFaPiaoActivity's title, right-hand link, list and placeholder image to its fields, and
 * routes clicks on the right link, back and next views to its onViewClicked handler. unbind may
 * run once; it clears the fields and detaches the listeners from the stored click views.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class KaiFaPiaoActivity_ViewBinding implements Unbinder {
  private KaiFaPiaoActivity target;

  /**
   * Only the three clickable views are kept here, so unbind can detach their listeners; back and
   * the next button have no field in the activity.
   */
  private View tvRightView;

  private View backView;

  private View btnKaifapiaoNextView;

  public KaiFaPiaoActivity_ViewBinding(KaiFaPiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KaiFaPiaoActivity_ViewBinding(final KaiFaPiaoActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    // tv_right is both a field and a click source, so it is looked up untyped first and then cast
    // into the field from the same instance.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvKaifapiao = Utils.findRequiredViewAsType(source, R.id.rcv_kaifapiao, "field 'rcvKaifapiao'", RecyclerView.class);
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kaifapiao_next, "method 'onViewClicked'");
    btnKaifapiaoNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KaiFaPiaoActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
    target.tvRight = null;
    target.rcvKaifapiao = null;
    target.imgDefault = null;

    // Detaching the listeners releases the anonymous listeners, each of which holds the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    backView.setOnClickListener(null);
    backView = null;
    btnKaifapiaoNextView.setOnClickListener(null);
    btnKaifapiaoNextView = null;
  }
}
