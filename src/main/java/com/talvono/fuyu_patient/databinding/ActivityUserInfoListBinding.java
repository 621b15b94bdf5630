/*
 * Binds the activity_user_info_list layout under a ConstraintLayout root to typed fields. One of
 * these fields is itself a LayoutTitleBinding for an included layout. bind looks up each ID in
 * order and wraps the include3 view through LayoutTitleBinding.bind before continuing. It throws
 * naming the first ID that is not found.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

/**
 * Built only by bind, so every field, including the nested title binding, is set on a returned
 * instance.
 */
public final class ActivityUserInfoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Holds the nested binding rather than the raw included View, so callers reach that layout's
   * views through LayoutTitleBinding.
   */
  @NonNull
  public final LayoutTitleBinding include3;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPatient;

  private ActivityUserInfoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull LayoutTitleBinding include3, @NonNull TextView tvMobile,
      @NonNull TextView tvNickName, @NonNull TextView tvPatient) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.include3 = include3;
    this.tvMobile = tvMobile;
    this.tvNickName = tvNickName;
    this.tvPatient = tvPatient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; a true attachToParent is honoured by addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoListBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the failure path can name it.
    int id;
    // Any null lookup breaks to the throw after the block, skipping all later lookups.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.include3;
      // Typed as plain View because only its presence is checked here; the typed wrapper is built
      // on the next step.
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      // id still holds R.id.include3 during this call, and the views inside the included layout
      // are resolved by LayoutTitleBinding.bind, not by this method.
      LayoutTitleBinding binding_include3 = LayoutTitleBinding.bind(include3);

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_patient;
      TextView tvPatient = rootView.findViewById(id);
      if (tvPatient == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityUserInfoListBinding((ConstraintLayout) rootView, imgIcon, binding_include3,
          tvMobile, tvNickName, tvPatient);
    }
    // If tv_nickName were the first missing ID, the message would end with id/tv_nickName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
