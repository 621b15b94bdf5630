/*
 * Binds the activity_up_case layout, whose root is a LinearLayout, to seven typed fields. The
 * inflate overloads create the tree and then call bind. bind resolves each child by ID in a fixed
 * order and throws on the first one that is missing, so a returned instance always has every field
 * set.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

/**
 * Instances exist only through bind because the constructor is private, so a holder is never
 * partly filled.
 */
public final class ActivityUpCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpcaseNext;

  @NonNull
  public final ImageView imgLoding1;

  @NonNull
  public final ImageView imgLoding2;

  @NonNull
  public final RelativeLayout layoutCamera;

  @NonNull
  public final RelativeLayout layoutComputer;

  @NonNull
  public final RelativeLayout layoutMycasebook;

  @NonNull
  public final TextView tvYulan;

  private ActivityUpCaseBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpcaseNext,
      @NonNull ImageView imgLoding1, @NonNull ImageView imgLoding2,
      @NonNull RelativeLayout layoutCamera, @NonNull RelativeLayout layoutComputer,
      @NonNull RelativeLayout layoutMycasebook, @NonNull TextView tvYulan) {
    this.rootView = rootView;
    this.btnUpcaseNext = btnUpcaseNext;
    this.imgLoding1 = imgLoding1;
    this.imgLoding2 = imgLoding2;
    this.layoutCamera = layoutCamera;
    this.layoutComputer = layoutComputer;
    this.layoutMycasebook = layoutMycasebook;
    this.tvYulan = tvYulan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; a true value is handled by the addView
    // call below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_up_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpCaseBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error message after the block can name the view
    // that was not found.
    int id;
    // A break from any check skips the constructor call and falls through to the throw; lookups
    // run in the order btn_upcase_next through tv_yulan.
    missingId: {
      id = R.id.btn_upcase_next;
      Button btnUpcaseNext = rootView.findViewById(id);
      if (btnUpcaseNext == null) {
        break missingId;
      }

      id = R.id.img_loding1;
      ImageView imgLoding1 = rootView.findViewById(id);
      if (imgLoding1 == null) {
        break missingId;
      }

      id = R.id.img_loding2;
      ImageView imgLoding2 = rootView.findViewById(id);
      if (imgLoding2 == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      RelativeLayout layoutCamera = rootView.findViewById(id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layout_computer;
      RelativeLayout layoutComputer = rootView.findViewById(id);
      if (layoutComputer == null) {
        break missingId;
      }

      id = R.id.layout_mycasebook;
      RelativeLayout layoutMycasebook = rootView.findViewById(id);
      if (layoutMycasebook == null) {
        break missingId;
      }

      id = R.id.tv_yulan;
      TextView tvYulan = rootView.findViewById(id);
      if (tvYulan == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityUpCaseBinding((LinearLayout) rootView, btnUpcaseNext, imgLoding1,
          imgLoding2, layoutCamera, layoutComputer, layoutMycasebook, tvYulan);
    }
    // If img_loding2 were the first missing view, id would hold R.id.img_loding2 and its resource
    // name would be appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
