/*
 * Looks up the avatar and six profile text views for DoctorMsgActivity by id, casting each to its
 * declared type, and routes left-icon clicks to onViewClicked through a debounced listener. unbind
 * reverses this: it nulls every bound field and removes the click listener so the view no longer
 * holds the activity. unbind may be called only once.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class DoctorMsgActivity_ViewBinding implements Unbinder {
  private DoctorMsgActivity target;

  private View view2131231670;

  public DoctorMsgActivity_ViewBinding(DoctorMsgActivity target) {
    // Uses the window decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorMsgActivity_ViewBinding(final DoctorMsgActivity target, View source) {
    this.target = target;

    View view;
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRenzheng = Utils.findRequiredViewAsType(source, R.id.tv_renzheng, "field 'tvRenzheng'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvShanchang = Utils.findRequiredViewAsType(source, R.id.tv_shanchang, "field 'tvShanchang'", TextView.class);
    target.tvChengji = Utils.findRequiredViewAsType(source, R.id.tv_chengji, "field 'tvChengji'", TextView.class);
    target.tvYanjiu = Utils.findRequiredViewAsType(source, R.id.tv_yanjiu, "field 'tvYanjiu'", TextView.class);
    // Kept in a field so unbind can remove the listener later.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view2131231670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DoctorMsgActivity target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvRenzheng = null;
    target.tvHospital = null;
    target.tvShanchang = null;
    target.tvChengji = null;
    target.tvYanjiu = null;

    view2131231670.setOnClickListener(null);
    view2131231670 = null;
  }
}
