/*
 * Collects the views of the item_home_doctor_rcv layout into one immutable holder: a LinearLayout
 * root with two ImageViews, a nested LinearLayout and six TextViews. Callers get it from inflate,
 * which builds the tree and calls bind, or from bind directly on a tree they already have. bind
 * checks the nine children in declaration order and stops at the first null, so only one missing
 * ID is reported even if several are absent. The constructor runs only when every lookup
 * succeeded.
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

public final class ItemHomeDoctorRcvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDoctorNext;

  @NonNull
  public final ImageView imgHead;

  /**
   * Typed as LinearLayout, so the view at layout_jieshao must be a LinearLayout, or the lookup in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutJieshao;

  @NonNull
  public final TextView tvChengji;

  @NonNull
  public final TextView tvNameZc;

  @NonNull
  public final TextView tvShanchang;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvYanjiu;

  /**
   * Only bind calls this, so every argument has already been checked non-null.
   */
  private ItemHomeDoctorRcvBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDoctorNext, @NonNull ImageView imgHead,
      @NonNull LinearLayout layoutJieshao, @NonNull TextView tvChengji,
      @NonNull TextView tvNameZc, @NonNull TextView tvShanchang, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvYanjiu) {
    this.rootView = rootView;
    this.imgDoctorNext = imgDoctorNext;
    this.imgHead = imgHead;
    this.layoutJieshao = layoutJieshao;
    this.tvChengji = tvChengji;
    this.tvNameZc = tvNameZc;
    this.tvShanchang = tvShanchang;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvYanjiu = tvYanjiu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDoctorRcvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDoctorRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. If attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_home_doctor_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDoctorRcvBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Example: if img_doctor_next and img_head exist but layout_jieshao does not, the third
      // check breaks out with id equal to R.id.layout_jieshao, and later IDs are never looked up.
      id = R.id.img_doctor_next;
      ImageView imgDoctorNext = rootView.findViewById(id);
      if (imgDoctorNext == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.layout_jieshao;
      LinearLayout layoutJieshao = rootView.findViewById(id);
      if (layoutJieshao == null) {
        break missingId;
      }

      id = R.id.tv_chengji;
      TextView tvChengji = rootView.findViewById(id);
      if (tvChengji == null) {
        break missingId;
      }

      id = R.id.tv_name_zc;
      TextView tvNameZc = rootView.findViewById(id);
      if (tvNameZc == null) {
        break missingId;
      }

      id = R.id.tv_shanchang;
      TextView tvShanchang = rootView.findViewById(id);
      if (tvShanchang == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_yanjiu;
      TextView tvYanjiu = rootView.findViewById(id);
      if (tvYanjiu == null) {
        break missingId;
      }

      return new ItemHomeDoctorRcvBinding((LinearLayout) rootView, imgDoctorNext, imgHead,
          layoutJieshao, tvChengji, tvNameZc, tvShanchang, tvText1, tvText2, tvYanjiu);
    }
    // getResourceName maps the failed int ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
