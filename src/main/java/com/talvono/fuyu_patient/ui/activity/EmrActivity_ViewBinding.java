/*
 * Wires EmrActivity's layout to its fields and click handler through ButterKnife's Unbinder
 * contract. The constructor looks up each view by id under the given root and casts it into the
 * matching activity field. Clicks on six views all go to the single target.onViewClicked, which
 * has to tell them apart by view id. The clickable views are also kept in this class's own fields
 * so unbind can detach their listeners. unbind may run only once; after it, target and every
 * stored view are null.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class EmrActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private EmrActivity target;

  /**
   * Clickable views are kept here rather than read back from the activity, because goback and
   * btn_commit have no activity field and the others are nulled on the activity before their
   * listeners are removed.
   */
  private View etHyztView;

  private View etMzView;

  private View etBscsView;

  private View etKkcdView;

  private View backView;

  private View btnCommitView;

  /**
   * Uses the window's decor view as the lookup root, so every id must exist somewhere in the
   * activity's view tree, which means the content view must already be set.
   */
  public EmrActivity_ViewBinding(EmrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmrActivity_ViewBinding(final EmrActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException when the id is missing, and the quoted text
    // names the field in that message; the AsType variant also casts to the given class.
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.etCsd = Utils.findRequiredViewAsType(source, R.id.et_csd, "field 'etCsd'", EditText.class);
    target.etXzd = Utils.findRequiredViewAsType(source, R.id.et_xzd, "field 'etXzd'", EditText.class);
    // Views that are both a field and a click target are fetched untyped first, so the same View
    // can be cast into the field and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.et_hyzt, "field 'etHyzt' and method 'onViewClicked'");
    target.etHyzt = Utils.castView(view, R.id.et_hyzt, "field 'etHyzt'", TextView.class);
    etHyztView = view;
    // Each debounced listener passes the clicked view itself on, so onViewClicked can branch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_mz, "field 'etMz' and method 'onViewClicked'");
    target.etMz = Utils.castView(view, R.id.et_mz, "field 'etMz'", TextView.class);
    etMzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etZy = Utils.findRequiredViewAsType(source, R.id.et_zy, "field 'etZy'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_bscs, "field 'etBscs' and method 'onViewClicked'");
    target.etBscs = Utils.castView(view, R.id.et_bscs, "field 'etBscs'", TextView.class);
    etBscsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_kkcd, "field 'etKkcd' and method 'onViewClicked'");
    target.etKkcd = Utils.castView(view, R.id.et_kkcd, "field 'etKkcd'", TextView.class);
    etKkcdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etJjlxr = Utils.findRequiredViewAsType(source, R.id.et_jjlxr, "field 'etJjlxr'", EditText.class);
    target.etJjlxfs = Utils.findRequiredViewAsType(source, R.id.et_jjlxfs, "field 'etJjlxfs'", EditText.class);
    // goback and btn_commit have handlers but no activity field, so they are stored only in this
    // class.
    view = Utils.findRequiredView(source, R.id.goback, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmrActivity target = this.target;
    // Fails fast on a second call instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above trips on any later call.
    this.target = null;

    target.tvMiddle = null;
    target.etCsd = null;
    target.etXzd = null;
    target.etHyzt = null;
    target.etPhone = null;
    target.etMz = null;
    target.etZy = null;
    target.etBscs = null;
    target.etKkcd = null;
    target.etJjlxr = null;
    target.etJjlxfs = null;

    // Detaching each listener drops the anonymous class's reference to target, so a view that
    // outlives the activity no longer keeps it reachable.
    etHyztView.setOnClickListener(null);
    etHyztView = null;
    etMzView.setOnClickListener(null);
    etMzView = null;
    etBscsView.setOnClickListener(null);
    etBscsView = null;
    etKkcdView.setOnClickListener(null);
    etKkcdView = null;
    backView.setOnClickListener(null);
    backView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
