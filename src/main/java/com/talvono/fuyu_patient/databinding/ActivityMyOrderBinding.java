/*
 * Binds the activity_my_order layout's MagicIndicator, two text views and ViewPager to typed final
 * fields on a LinearLayout root. Both inflate overloads inflate the layout and end in bind, which
 * resolves the four children by ID in a fixed order. bind throws on the first missing child, so a
 * returned instance always carries all four views.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.widget.indicator.MagicIndicator;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator orderMagicIndicator;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final ViewPager vpOrderData;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator orderMagicIndicator, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull ViewPager vpOrderData) {
    this.rootView = rootView;
    this.orderMagicIndicator = orderMagicIndicator;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.vpOrderData = vpOrderData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false; the
    // explicit addView below does the attaching so bind still receives the inflated root.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // The MagicIndicator is looked up like any other view; if it and tv_label1 exist but tv_label2
    // does not, id is left at R.id.tv_label2 and the exception names it.
    missingId: {
      id = R.id.order_magic_indicator;
      MagicIndicator orderMagicIndicator = rootView.findViewById(id);
      if (orderMagicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.vp_order_data;
      ViewPager vpOrderData = rootView.findViewById(id);
      if (vpOrderData == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityMyOrderBinding((LinearLayout) rootView, orderMagicIndicator, tvLabel1,
          tvLabel2, vpOrderData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
