/*
 * Binds the item_common_refresh_rcv layout, a LinearLayout root holding an EasyRefreshLayout, an
 * ImageView and a RecyclerView. bind checks the three IDs in order (common_attention, img_default,
 * rcv) and throws a NullPointerException naming the first one not found; otherwise it builds the
 * object. Both inflate overloads delegate to bind after creating the views.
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
import com.talvono.fuyu_patient.widget.refreshview.EasyRefreshLayout;

public final class ItemCommonRefreshRcvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EasyRefreshLayout found by R.id.common_attention. The view with that ID must be of that
   * class, or the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final EasyRefreshLayout commonAttention;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final RecyclerView rcv;

  private ItemCommonRefreshRcvBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRefreshLayout commonAttention, @NonNull ImageView imgDefault,
      @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.commonAttention = commonAttention;
    this.imgDefault = imgDefault;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonRefreshRcvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonRefreshRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_refresh_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonRefreshRcvBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the three views need not be
      // direct children of the root.
      id = R.id.common_attention;
      EasyRefreshLayout commonAttention = rootView.findViewById(id);
      if (commonAttention == null) {
        break missingId;
      }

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

      return new ItemCommonRefreshRcvBinding((LinearLayout) rootView, commonAttention, imgDefault,
          rcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
