/*
 * Binds the item_jiankang_rcv layout: a LinearLayout root holding a nested RecyclerView and two
 * TextViews, exposed as final fields. inflate builds the view tree and hands it to bind. bind
 * resolves each ID in turn and builds the holder only when all three are found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first ID that failed.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ItemJiankangRcvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemRcv;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  private ItemJiankangRcvBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemRcv,
      @NonNull TextView tvTime, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.itemRcv = itemRcv;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiankangRcvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiankangRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent. The
    // parent still supplies layout params, and the optional addView attaches the item afterward.
    View root = inflater.inflate(R.layout.item_jiankang_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiankangRcvBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the error below.
    int id;
    missingId: {
      id = R.id.item_rcv;
      RecyclerView itemRcv = rootView.findViewById(id);
      if (itemRcv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded, so none of the @NonNull fields is null.
      return new ItemJiankangRcvBinding((LinearLayout) rootView, itemRcv, tvTime, tvWeek);
    }
    // id still holds the last ID tried; for example, it is R.id.tv_time when item_rcv was found
    // but tv_time was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
