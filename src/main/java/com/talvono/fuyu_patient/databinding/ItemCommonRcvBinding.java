/*
 * Binds the item_common_rcv layout, a LinearLayout root with an ImageView imgDefault and a
 * RecyclerView rcv. bind finds both by ID under the root and throws a NullPointerException that
 * names the first absent one. The inflate overloads create the tree and delegate to bind.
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

public final class ItemCommonRcvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDefault;

  /**
   * A RecyclerView found by R.id.rcv; this class only looks it up, so setting its adapter and
   * layout manager is up to the caller.
   */
  @NonNull
  public final RecyclerView rcv;

  private ItemCommonRcvBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDefault,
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
  public static ItemCommonRcvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for that parent, but attaching is deferred,
    // so a null parent is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.item_common_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonRcvBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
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

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ItemCommonRcvBinding((LinearLayout) rootView, imgDefault, rcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
