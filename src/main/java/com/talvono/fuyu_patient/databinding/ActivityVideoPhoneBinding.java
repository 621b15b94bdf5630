/*
 * Gives typed access to nine views of the activity_video_phone layout, whose root is a
 * RelativeLayout. Both inflate methods end in bind, which finds every view by ID before the
 * private constructor stores them. A caller either inflates here or binds a view tree inflated
 * elsewhere, then reads the final fields and getRoot.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityVideoPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivHandfsFree;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final LinearLayout llReceive;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvHandfsFree;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityVideoPhoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivHandfsFree, @NonNull ImageView ivHead, @NonNull ImageView ivReceive,
      @NonNull LinearLayout llReceive, @NonNull TextView tvDes, @NonNull TextView tvHandfsFree,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivHandfsFree = ivHandfsFree;
    this.ivHead = ivHead;
    this.ivReceive = ivReceive;
    this.llReceive = llReceive;
    this.tvDes = tvDes;
    this.tvHandfsFree = tvHandfsFree;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated tree comes back detached, and attaching it is left to the caller.
   */
  @NonNull
  public static ActivityVideoPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout parameters for the
    // root. Adding the root below instead keeps the returned root the layout's own root, rather
    // than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_video_phone, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Lookups run in this order and stop at the first null. If tv_des is absent, id still holds
    // R.id.tv_des when the break leaves the block, and tvHandfsFree, tvName and tvTime are never
    // searched for.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_handfs_free;
      ImageView ivHandfsFree = rootView.findViewById(id);
      if (ivHandfsFree == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_receive;
      ImageView ivReceive = rootView.findViewById(id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.ll_receive;
      LinearLayout llReceive = rootView.findViewById(id);
      if (llReceive == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_handfs_free;
      TextView tvHandfsFree = rootView.findViewById(id);
      if (tvHandfsFree == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView itself is a RelativeLayout.
      return new ActivityVideoPhoneBinding((RelativeLayout) rootView, ivCancel, ivHandfsFree,
          ivHead, ivReceive, llReceive, tvDes, tvHandfsFree, tvName, tvTime);
    }
    // Maps the integer ID to a name of the form package:id/tv_des, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
