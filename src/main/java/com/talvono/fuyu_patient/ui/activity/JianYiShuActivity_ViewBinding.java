/*
 * Binds the views of a JianYiShuActivity layout to the activity's fields, and routes clicks on six
 * link text views, a next view and a back view to the activity's single onViewClicked handler. The
 * constructors look up each required id in the source view and cast it into the matching target
 * field. They also keep a private reference to every clickable view. unbind may run once: it nulls
 * the target fields and detaches each stored listener, so neither object keeps holding the views.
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

public class JianYiShuActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null so that a second unbind call can
   * be detected.
   */
  private JianYiShuActivity target;

  /**
   * Clickable views are kept here apart from the target's fields, so unbind can remove their
   * listeners after the target fields are nulled; back has no target field at all, so backView is
   * its only reference.
   */
  private View tvLianJie1View;

  private View tvLianJie2View;

  private View tvLianJie3View;

  private View tvLianJie4View;

  private View tvLianJie5View;

  private View tvLianJie6View;

  private View tvJianyishuNextView;

  private View backView;

  /**
   * Binds against the window's decor view, so every id is searched in the whole activity layout;
   * the content view must already be set, or the required lookups fail.
   */
  public JianYiShuActivity_ViewBinding(JianYiShuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call raises an error carrying its description string if the id is absent, so
   * a layout missing any id stops binding partway, with the earlier fields already set.
   */
  public JianYiShuActivity_ViewBinding(final JianYiShuActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup: the untyped lookup comes first, so the same
    // instance can be cast into the field and also given a listener.
    View view;
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv_jys, "field 'rcv'", RecyclerView.class);
    target.imgDoctorHead = Utils.findRequiredViewAsType(source, R.id.img_doctor_head, "field 'imgDoctorHead'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_doctor_zhiwei, "field 'tvDoctorZhiwei'", TextView.class);
    target.tvDoctorYiyuan = Utils.findRequiredViewAsType(source, R.id.tv_doctor_yiyuan, "field 'tvDoctorYiyuan'", TextView.class);
    target.tvDoctorKeshi = Utils.findRequiredViewAsType(source, R.id.tv_doctor_keshi, "field 'tvDoctorKeshi'", TextView.class);
    target.tvDoctorShanchang = Utils.findRequiredViewAsType(source, R.id.tv_doctor_shanchang, "field 'tvDoctorShanchang'", TextView.class);
    target.tvDoctorYanjiu = Utils.findRequiredViewAsType(source, R.id.tv_doctor_yanjiu, "field 'tvDoctorYanjiu'", TextView.class);
    target.tvDoctorChengjiu = Utils.findRequiredViewAsType(source, R.id.tv_doctor_chengjiu, "field 'tvDoctorChengjiu'", TextView.class);
    target.tvDoctorLiyou = Utils.findRequiredViewAsType(source, R.id.tv_doctor_liyou, "field 'tvDoctorLiyou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_doctor_lianjie1, "field 'tvLianJie1' and method 'onViewClicked'");
    target.tvLianJie1 = Utils.castView(view, R.id.tv_doctor_lianjie1, "field 'tvLianJie1'", TextView.class);
    tvLianJie1View = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks; all eight listeners forward to the
    // same method, so the clicked view p0 is the only thing that tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doctor_lianjie2, "field 'tvLianJie2' and method 'onViewClicked'");
    target.tvLianJie2 = Utils.castView(view, R.id.tv_doctor_lianjie2, "field 'tvLianJie2'", TextView.class);
    tvLianJie2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doctor_lianjie3, "field 'tvLianJie3' and method 'onViewClicked'");
    target.tvLianJie3 = Utils.castView(view, R.id.tv_doctor_lianjie3, "field 'tvLianJie3'", TextView.class);
    tvLianJie3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doctor_lianjie4, "field 'tvLianJie4' and method 'onViewClicked'");
    target.tvLianJie4 = Utils.castView(view, R.id.tv_doctor_lianjie4, "field 'tvLianJie4'", TextView.class);
    tvLianJie4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doctor_lianjie5, "field 'tvLianJie5' and method 'onViewClicked'");
    target.tvLianJie5 = Utils.castView(view, R.id.tv_doctor_lianjie5, "field 'tvLianJie5'", TextView.class);
    tvLianJie5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doctor_lianjie6, "field 'tvLianJie6' and method 'onViewClicked'");
    target.tvLianJie6 = Utils.castView(view, R.id.tv_doctor_lianjie6, "field 'tvLianJie6'", TextView.class);
    tvLianJie6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rcvDoctor is a plain field binding with no listener, so no view reference is stored for it.
    target.rcvDoctor = Utils.findRequiredViewAsType(source, R.id.rcv_doctor, "field 'rcvDoctor'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_jianyishu_next, "field 'tvJianyishuNext' and method 'onViewClicked'");
    target.tvJianyishuNext = Utils.castView(view, R.id.tv_jianyishu_next, "field 'tvJianyishuNext'", TextView.class);
    tvJianyishuNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is bound only for clicks, so its description names just the method and no
    // target field is assigned.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target to a local lets the field be cleared before the work, so a repeated call
    // hits the IllegalStateException instead of running again.
    JianYiShuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; the listeners are removed
    // afterwards through this object's own references.
    target.tvMiddle = null;
    target.rcv = null;
    target.imgDoctorHead = null;
    target.tvDoctorName = null;
    target.tvDoctorZhiwei = null;
    target.tvDoctorYiyuan = null;
    target.tvDoctorKeshi = null;
    target.tvDoctorShanchang = null;
    target.tvDoctorYanjiu = null;
    target.tvDoctorChengjiu = null;
    target.tvDoctorLiyou = null;
    target.tvLianJie1 = null;
    target.tvLianJie2 = null;
    target.tvLianJie3 = null;
    target.tvLianJie4 = null;
    target.tvLianJie5 = null;
    target.tvLianJie6 = null;
    target.rcvDoctor = null;
    target.tvJianyishuNext = null;

    // Removing each listener breaks the link from the view back to its anonymous listener, which
    // holds the activity.
    tvLianJie1View.setOnClickListener(null);
    tvLianJie1View = null;
    tvLianJie2View.setOnClickListener(null);
    tvLianJie2View = null;
    tvLianJie3View.setOnClickListener(null);
    tvLianJie3View = null;
    tvLianJie4View.setOnClickListener(null);
    tvLianJie4View = null;
    tvLianJie5View.setOnClickListener(null);
    tvLianJie5View = null;
    tvLianJie6View.setOnClickListener(null);
    tvLianJie6View = null;
    tvJianyishuNextView.setOnClickListener(null);
    tvJianyishuNextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
