/*
 * Holds typed references to the views of the activity_wen_zhen_order_details layout. Its
 * ConstraintLayout root contains nested layouts, an image, an included title layout, many text
 * views and two plain views. inflate creates the layout and hands its root to bind. bind looks up
 * each view by id in a fixed order and wraps the included layout in its own LayoutTitleBinding. It
 * builds the holder only when every lookup succeeds. The first missing view aborts binding with a
 * NullPointerException that names that view's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityWenZhenOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imgPhoto;

  /**
   * Stored as a binding for the included layout rather than as a raw view, so its inner views are
   * reached through include2's own fields.
   */
  @NonNull
  public final LayoutTitleBinding include2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvReimburse;

  @NonNull
  public final TextView tvTickling;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, as is view2, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityWenZhenOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imgPhoto, @NonNull LayoutTitleBinding include2,
      @NonNull LinearLayout linearLayout2, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView4, @NonNull TextView textView6,
      @NonNull TextView textView9, @NonNull TextView tvGoPay, @NonNull TextView tvInfo,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderTime, @NonNull TextView tvPayWay,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvPrice2,
      @NonNull TextView tvReimburse, @NonNull TextView tvTickling, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.imgPhoto = imgPhoto;
    this.include2 = include2;
    this.linearLayout2 = linearLayout2;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView9 = textView9;
    this.tvGoPay = tvGoPay;
    this.tvInfo = tvInfo;
    this.tvOrderId = tvOrderId;
    this.tvOrderTime = tvOrderTime;
    this.tvPayWay = tvPayWay;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvReimburse = tvReimburse;
    this.tvTickling = tvTickling;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWenZhenOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenZhenOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build the root's layout params. Attaching is left to the
    // step below, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_wen_zhen_order_details, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenZhenOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that lookup.
    // Control then falls through to the error path below, and the constructor is never reached.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.include2;
      // Looked up as a plain View because only its subtree is needed, and that subtree is handed
      // to LayoutTitleBinding.bind.
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // The include is bound at this point in the sequence, so anything LayoutTitleBinding.bind
      // does with the included views happens before the remaining lookups below run.
      LayoutTitleBinding binding_include2 = LayoutTitleBinding.bind(include2);

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView tvGoPay = rootView.findViewById(id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_reimburse;
      TextView tvReimburse = rootView.findViewById(id);
      if (tvReimburse == null) {
        break missingId;
      }

      id = R.id.tv_tickling;
      TextView tvTickling = rootView.findViewById(id);
      if (tvTickling == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Most of them are TextViews,
      // so swapping two would still compile but would bind the wrong views. The cast also fails if
      // the root is not a ConstraintLayout.
      return new ActivityWenZhenOrderDetailsBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout3, imgPhoto, binding_include2, linearLayout2, textView11, textView12,
          textView4, textView6, textView9, tvGoPay, tvInfo, tvOrderId, tvOrderTime, tvPayWay,
          tvPhone, tvPrice, tvPrice2, tvReimburse, tvTickling, tvTitle, view, view2);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message,
    // so a missing tv_price2, for example, is reported by name and not as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
