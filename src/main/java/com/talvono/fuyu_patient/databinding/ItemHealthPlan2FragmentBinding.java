/*
 * Binds the item_health_plan_2_fragment layout, whose RelativeLayout root holds two RecyclerViews,
 * an ImageView and a TextView, to public final fields. A caller either inflates through one of the
 * inflate overloads or binds an existing tree. Both paths end in bind, which resolves the four
 * children in order and constructs the binding only when all are present.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ItemHealthPlan2FragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView hRcv;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final RecyclerView vRcv;

  private ItemHealthPlan2FragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView hRcv, @NonNull ImageView imgDefault, @NonNull TextView tvNext,
      @NonNull RecyclerView vRcv) {
    this.rootView = rootView;
    this.hRcv = hRcv;
    this.imgDefault = imgDefault;
    this.tvNext = tvNext;
    this.vRcv = vRcv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthPlan2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached tree that the
    // caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthPlan2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false keeps the returned view as the layout
    // root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_health_plan_2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthPlan2FragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.h_rcv;
      // findViewById returns a generic type, so if the view at h_rcv is not a RecyclerView, the
      // assignment throws ClassCastException rather than reaching the null check.
      RecyclerView hRcv = rootView.findViewById(id);
      if (hRcv == null) {
        break missingId;
      }

      id = R.id.img_default;
      ImageView imgDefault = rootView.findViewById(id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.v_rcv;
      RecyclerView vRcv = rootView.findViewById(id);
      if (vRcv == null) {
        break missingId;
      }

      return new ItemHealthPlan2FragmentBinding((RelativeLayout) rootView, hRcv, imgDefault,
          tvNext, vRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
