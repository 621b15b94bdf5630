/*
 * Binds the activity_emr layout to typed fields. inflate turns the layout into a view tree and
 * hands the root to bind, which looks up fifteen views by ID in order and stops at the first one
 * that is missing. Several et_-prefixed fields are typed as TextView rather than EditText, so the
 * layout may declare any TextView there, while the EditText fields need an EditText or a subclass.
 * The private constructor stores the views with the RelativeLayout root in final fields set once,
 * so a binding stays tied to one tree.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityEmrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView etBscs;

  @NonNull
  public final EditText etCsd;

  @NonNull
  public final TextView etHyzt;

  @NonNull
  public final EditText etJjlxfs;

  @NonNull
  public final EditText etJjlxr;

  @NonNull
  public final TextView etKkcd;

  @NonNull
  public final TextView etMz;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etXzd;

  @NonNull
  public final EditText etZy;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvHyzt;

  @NonNull
  public final TextView tvLxfs;

  @NonNull
  public final TextView tvZy;

  private ActivityEmrBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
      @NonNull TextView etBscs, @NonNull EditText etCsd, @NonNull TextView etHyzt,
      @NonNull EditText etJjlxfs, @NonNull EditText etJjlxr, @NonNull TextView etKkcd,
      @NonNull TextView etMz, @NonNull EditText etPhone, @NonNull EditText etXzd,
      @NonNull EditText etZy, @NonNull LinearLayout linearLayout3, @NonNull TextView tvHyzt,
      @NonNull TextView tvLxfs, @NonNull TextView tvZy) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etBscs = etBscs;
    this.etCsd = etCsd;
    this.etHyzt = etHyzt;
    this.etJjlxfs = etJjlxfs;
    this.etJjlxr = etJjlxr;
    this.etKkcd = etKkcd;
    this.etMz = etMz;
    this.etPhone = etPhone;
    this.etXzd = etXzd;
    this.etZy = etZy;
    this.linearLayout3 = linearLayout3;
    this.tvHyzt = tvHyzt;
    this.tvLxfs = tvLxfs;
    this.tvZy = tvZy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root comes back without a parent.
   */
  @NonNull
  public static ActivityEmrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout parameters to the root during inflation, while the attaching is done
    // by addView below only when asked; that step requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_emr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmrBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup; after a break it is the ID to report.
    int id;
    // Each step assigns id, looks up the view, and breaks on null; with fifteen steps, a failure
    // at et_phone means the first eight views were found and the last six were never searched.
    missingId: {
      id = R.id.btn_commit;
      // A view under one of these IDs with an incompatible type throws ClassCastException from the
      // generic findViewById instead of taking the missing-ID path.
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_bscs;
      TextView etBscs = rootView.findViewById(id);
      if (etBscs == null) {
        break missingId;
      }

      id = R.id.et_csd;
      EditText etCsd = rootView.findViewById(id);
      if (etCsd == null) {
        break missingId;
      }

      id = R.id.et_hyzt;
      TextView etHyzt = rootView.findViewById(id);
      if (etHyzt == null) {
        break missingId;
      }

      id = R.id.et_jjlxfs;
      EditText etJjlxfs = rootView.findViewById(id);
      if (etJjlxfs == null) {
        break missingId;
      }

      id = R.id.et_jjlxr;
      EditText etJjlxr = rootView.findViewById(id);
      if (etJjlxr == null) {
        break missingId;
      }

      id = R.id.et_kkcd;
      TextView etKkcd = rootView.findViewById(id);
      if (etKkcd == null) {
        break missingId;
      }

      id = R.id.et_mz;
      TextView etMz = rootView.findViewById(id);
      if (etMz == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_xzd;
      EditText etXzd = rootView.findViewById(id);
      if (etXzd == null) {
        break missingId;
      }

      id = R.id.et_zy;
      EditText etZy = rootView.findViewById(id);
      if (etZy == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_hyzt;
      TextView tvHyzt = rootView.findViewById(id);
      if (tvHyzt == null) {
        break missingId;
      }

      id = R.id.tv_lxfs;
      TextView tvLxfs = rootView.findViewById(id);
      if (tvLxfs == null) {
        break missingId;
      }

      id = R.id.tv_zy;
      TextView tvZy = rootView.findViewById(id);
      if (tvZy == null) {
        break missingId;
      }

      // Reached only after all fifteen views were found; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityEmrBinding((RelativeLayout) rootView, btnCommit, etBscs, etCsd, etHyzt,
          etJjlxfs, etJjlxr, etKkcd, etMz, etPhone, etXzd, etZy, linearLayout3, tvHyzt, tvLxfs,
          tvZy);
    }
    // For example, without tv_zy the thrown message reads "Missing required view with ID:
    // com.talvono.fuyu_patient:id/tv_zy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
