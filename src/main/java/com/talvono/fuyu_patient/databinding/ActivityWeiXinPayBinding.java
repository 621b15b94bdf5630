/*
 * Binds the activity_wei_xin_pay layout, whose LinearLayout root holds a Button, an ImageView and
 * two TextViews. bind is the single place where views are found and the object is built, and both
 * inflate methods feed it the freshly inflated root.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityWeiXinPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTime;

  private ActivityWeiXinPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView imgLogo, @NonNull TextView tvSum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.imgLogo = imgLogo;
    this.tvSum = tvSum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeiXinPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeiXinPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; adding the root below instead of
    // attaching in the inflater keeps the return value the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_wei_xin_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeiXinPayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // If btn_pay is absent the very first check breaks, id holds R.id.btn_pay, and none of the
    // other three views is searched for.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityWeiXinPayBinding((LinearLayout) rootView, btnPay, imgLogo, tvSum, tvTime);
    }
    // getResourceName turns the ID recorded at the break into a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
