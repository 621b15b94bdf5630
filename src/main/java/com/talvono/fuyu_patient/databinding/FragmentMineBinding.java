/*
 * Binds the fragment_mine layout: a LinearLayout root with two ImageViews and eight TextViews.
 * bind looks up the ten children in declaration order and builds the binding only when all are
 * present; both inflate overloads create the view tree and then delegate to it. The TextView set
 * covers tvWode1 through tvWode5 and tvWode7; no tvWode6 is looked up, so a view with that ID in
 * the layout gets no field here.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

/**
 * Holds only references to views owned by the inflated tree; it keeps no other state.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWode1;

  @NonNull
  public final TextView tvWode2;

  @NonNull
  public final TextView tvWode3;

  @NonNull
  public final TextView tvWode4;

  @NonNull
  public final TextView tvWode5;

  @NonNull
  public final TextView tvWode7;

  /**
   * Parameter order must match the argument order in bind because every child is a plain ImageView
   * or TextView, so swapped arguments would still compile.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView imgSetting, @NonNull TextView tvPatient, @NonNull TextView tvPhone,
      @NonNull TextView tvWode1, @NonNull TextView tvWode2, @NonNull TextView tvWode3,
      @NonNull TextView tvWode4, @NonNull TextView tvWode5, @NonNull TextView tvWode7) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgSetting = imgSetting;
    this.tvPatient = tvPatient;
    this.tvPhone = tvPhone;
    this.tvWode1 = tvWode1;
    this.tvWode2 = tvWode2;
    this.tvWode3 = tvWode3;
    this.tvWode4 = tvWode4;
    this.tvWode5 = tvWode5;
    this.tvWode7 = tvWode7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attachment is handled just below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Updated before every findViewById so the failure path can report the exact missing ID.
    int id;
    missingId: {
      // The head image is checked first; a missing img_head is reported ahead of any other absent
      // view.
      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.tv_patient;
      TextView tvPatient = rootView.findViewById(id);
      if (tvPatient == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_wode1;
      TextView tvWode1 = rootView.findViewById(id);
      if (tvWode1 == null) {
        break missingId;
      }

      id = R.id.tv_wode2;
      TextView tvWode2 = rootView.findViewById(id);
      if (tvWode2 == null) {
        break missingId;
      }

      id = R.id.tv_wode3;
      TextView tvWode3 = rootView.findViewById(id);
      if (tvWode3 == null) {
        break missingId;
      }

      id = R.id.tv_wode4;
      TextView tvWode4 = rootView.findViewById(id);
      if (tvWode4 == null) {
        break missingId;
      }

      id = R.id.tv_wode5;
      TextView tvWode5 = rootView.findViewById(id);
      if (tvWode5 == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means all ten children were found.
      id = R.id.tv_wode7;
      TextView tvWode7 = rootView.findViewById(id);
      if (tvWode7 == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws if the layout's root type differs.
      return new FragmentMineBinding((LinearLayout) rootView, imgHead, imgSetting, tvPatient,
          tvPhone, tvWode1, tvWode2, tvWode3, tvWode4, tvWode5, tvWode7);
    }
    // For example, if tv_wode4 is absent, id holds R.id.tv_wode4 and the exception names it even
    // if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
