/*
 * Binds the activity_chu_fang layout: inflate builds the tree and passes its root to bind, which
 * requires an ImageView img_default and a RecyclerView rcv and stores them with the LinearLayout
 * root in final fields.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityChuFangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final RecyclerView rcv;

  private ActivityChuFangBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDefault,
      @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.imgDefault = imgDefault;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChuFangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChuFangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters from that
    // parent; attaching is left to addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_chu_fang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChuFangBinding bind(@NonNull View rootView) {
    int id;
    // If img_default is missing, the block exits before rcv is looked up and the message names
    // img_default.
    missingId: {
      id = R.id.img_default;
      ImageView imgDefault = rootView.findViewById(id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      // Both lookups returned views here, so every argument handed to the constructor is non-null
      // as annotated.
      return new ActivityChuFangBinding((LinearLayout) rootView, imgDefault, rcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
