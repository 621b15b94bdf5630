/*
 * Binds the item_chufang layout, a LinearLayout root with five TextViews: tvDoctorName, tvTime,
 * tvTitle, tvYao and tvZhenduan. bind resolves them in that order under the root and throws a
 * NullPointerException naming the first absent one. The inflate overloads only create the view
 * tree and delegate to bind.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ItemChufangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYao;

  @NonNull
  public final TextView tvZhenduan;

  /**
   * Takes views already checked by bind and stores them unchanged; getRoot returns the first
   * argument.
   */
  private ItemChufangBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDoctorName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvYao,
      @NonNull TextView tvZhenduan) {
    this.rootView = rootView;
    this.tvDoctorName = tvDoctorName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvYao = tvYao;
    this.tvZhenduan = tvZhenduan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChufangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChufangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, so bind receives it even when
    // parent is given; attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_chufang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChufangBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Each lookup overwrites id first, so after a failure id names exactly that view. For
      // example, if tv_title is absent, tv_doctor_name and tv_time were found and the message
      // names tv_title.
      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yao;
      TextView tvYao = rootView.findViewById(id);
      if (tvYao == null) {
        break missingId;
      }

      id = R.id.tv_zhenduan;
      TextView tvZhenduan = rootView.findViewById(id);
      if (tvZhenduan == null) {
        break missingId;
      }

      return new ItemChufangBinding((LinearLayout) rootView, tvDoctorName, tvTime, tvTitle, tvYao,
          tvZhenduan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind's result is never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
