/*
 * Binds the activity_wen_zhen layout: a LinearLayout root holding a MagicIndicator, two TextViews
 * and a ViewPager. Each inflate method inflates the layout and passes the root to bind, which
 * finds all four views in order before the private constructor stores them.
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

public final class ActivityWenZhenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator orderMagicIndicator;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final ViewPager vp;

  /**
   * Only bind calls this, so each argument has passed its null check.
   */
  private ActivityWenZhenBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator orderMagicIndicator, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.orderMagicIndicator = orderMagicIndicator;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWenZhenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenZhenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, shapes the root's layout parameters only; the root is added below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_wen_zhen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenZhenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Order matters for the message: with tv_label1 and vp both absent, the break fires at
    // tv_label1, so only that ID is reported and vp is never searched for.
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

      id = R.id.vp;
      // The view with ID vp must be an androidx ViewPager or a subclass; another type fails with
      // ClassCastException at this assignment.
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityWenZhenBinding((LinearLayout) rootView, orderMagicIndicator, tvLabel1,
          tvLabel2, vp);
    }
    // Yields a name such as package:id/tv_label1, so the exception names the view instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
