/*
 * Binds the activity_doctor_msg layout to typed fields. inflate turns the layout into a view tree
 * and passes its root to bind, which resolves one ImageView and eight TextViews by ID in a fixed
 * order. The private constructor stores them, together with the LinearLayout root, in final fields
 * that are assigned once and never change. A binding therefore refers to the single tree it was
 * built from, and a missing view stops construction with an exception naming its ID.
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

public final class ActivityDoctorMsgBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, which getRoot returns, because bind casts the inflated root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvChengji;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvKeshi;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRenzheng;

  @NonNull
  public final TextView tvShanchang;

  @NonNull
  public final TextView tvYanjiu;

  private ActivityDoctorMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull TextView tvChengji, @NonNull TextView tvHospital, @NonNull TextView tvKeshi,
      @NonNull TextView tvLeft, @NonNull TextView tvName, @NonNull TextView tvRenzheng,
      @NonNull TextView tvShanchang, @NonNull TextView tvYanjiu) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvChengji = tvChengji;
    this.tvHospital = tvHospital;
    this.tvKeshi = tvKeshi;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvRenzheng = tvRenzheng;
    this.tvShanchang = tvShanchang;
    this.tvYanjiu = tvYanjiu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityDoctorMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape the root's layout parameters without
    // adding it; the following addView does the attaching, and a null parent with attachToParent
    // true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_doctor_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorMsgBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value set before each lookup survives the break
    // and names the view that was not found.
    int id;
    missingId: {
      // The head image is checked first, so a layout lacking both img_head and tv_name reports
      // img_head.
      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_chengji;
      TextView tvChengji = rootView.findViewById(id);
      if (tvChengji == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_keshi;
      TextView tvKeshi = rootView.findViewById(id);
      if (tvKeshi == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_renzheng;
      TextView tvRenzheng = rootView.findViewById(id);
      if (tvRenzheng == null) {
        break missingId;
      }

      id = R.id.tv_shanchang;
      TextView tvShanchang = rootView.findViewById(id);
      if (tvShanchang == null) {
        break missingId;
      }

      id = R.id.tv_yanjiu;
      TextView tvYanjiu = rootView.findViewById(id);
      if (tvYanjiu == null) {
        break missingId;
      }

      return new ActivityDoctorMsgBinding((LinearLayout) rootView, imgHead, tvChengji, tvHospital,
          tvKeshi, tvLeft, tvName, tvRenzheng, tvShanchang, tvYanjiu);
    }
    // For example, a missing tv_yanjiu gives "Missing required view with ID:
    // com.talvono.fuyu_patient:id/tv_yanjiu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
