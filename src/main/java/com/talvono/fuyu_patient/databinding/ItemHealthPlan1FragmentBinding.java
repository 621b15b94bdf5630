/*
 * Holds typed references to the views of the item_health_plan_1_fragment layout: a RelativeLayout
 * root with an EasyRefreshLayout, two RecyclerViews, an ImageView and a TextView. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds every required child by ID,
 * then either throws for the first one missing or hands them all to the private constructor.
 * Fields are set once there and never reassigned, and getRoot returns the root for the caller to
 * attach or display.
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
import com.talvono.fuyu_patient.widget.refreshview.EasyRefreshLayout;

public final class ItemHealthPlan1FragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyRefreshLayout commonAttention;

  @NonNull
  public final RecyclerView hRcv;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final RecyclerView vRcv;

  private ItemHealthPlan1FragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyRefreshLayout commonAttention, @NonNull RecyclerView hRcv,
      @NonNull ImageView imgDefault, @NonNull TextView tvNext, @NonNull RecyclerView vRcv) {
    this.rootView = rootView;
    this.commonAttention = commonAttention;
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
  public static ItemHealthPlan1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthPlan1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, and attaching is done
    // separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_health_plan_1_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthPlan1FragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Example: if common_attention resolves but h_rcv does not, id already holds R.id.h_rcv at
      // the break, so the exception names that view.
      id = R.id.common_attention;
      EasyRefreshLayout commonAttention = rootView.findViewById(id);
      if (commonAttention == null) {
        break missingId;
      }

      id = R.id.h_rcv;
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemHealthPlan1FragmentBinding((RelativeLayout) rootView, commonAttention, hRcv,
          imgDefault, tvNext, vRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
