/*
 * Holds the activity_my_chu_fang layout's LinearLayout root, an ImageView and a RecyclerView as
 * final fields. inflate turns the layout into a view tree and delegates to bind, which returns an
 * instance only when both children are present.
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

public final class ActivityMyChuFangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final RecyclerView rcv;

  private ActivityMyChuFangBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDefault, @NonNull RecyclerView rcv) {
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
  public static ActivityMyChuFangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyChuFangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true the root is
    // added to it afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_my_chu_fang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyChuFangBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_default first, then rcv; if the image is found but rcv is not, id holds
    // R.id.rcv at the break and the message names it.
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

      // The cast assumes a LinearLayout at the top of the layout and throws ClassCastException for
      // any other root type.
      return new ActivityMyChuFangBinding((LinearLayout) rootView, imgDefault, rcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
