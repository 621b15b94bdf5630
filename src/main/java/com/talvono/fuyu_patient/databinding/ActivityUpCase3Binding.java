/*
 * Gives typed field access to the views of the activity_up_case3 layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up nine required child views by ID,
 * stops at the first one that is absent, and builds the holder only when all nine are present.
 * getRoot returns the outer RelativeLayout that the caller attaches or shows.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind,
 * and bind never passes a null view to it.
 */
public final class ActivityUpCase3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View ViewBg1;

  @NonNull
  public final View ViewBg2;

  @NonNull
  public final View ViewBg3;

  @NonNull
  public final Button btnUpcaseNext;

  @NonNull
  public final RelativeLayout layoutCamera;

  @NonNull
  public final RelativeLayout layoutLose;

  @NonNull
  public final RelativeLayout layoutMycasebook;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView rcvImg;

  private ActivityUpCase3Binding(@NonNull RelativeLayout rootView, @NonNull View ViewBg1,
      @NonNull View ViewBg2, @NonNull View ViewBg3, @NonNull Button btnUpcaseNext,
      @NonNull RelativeLayout layoutCamera, @NonNull RelativeLayout layoutLose,
      @NonNull RelativeLayout layoutMycasebook, @NonNull LinearLayout linearLayout3,
      @NonNull RecyclerView rcvImg) {
    this.rootView = rootView;
    this.ViewBg1 = ViewBg1;
    this.ViewBg2 = ViewBg2;
    this.ViewBg3 = ViewBg3;
    this.btnUpcaseNext = btnUpcaseNext;
    this.layoutCamera = layoutCamera;
    this.layoutLose = layoutLose;
    this.layoutMycasebook = layoutMycasebook;
    this.linearLayout3 = linearLayout3;
    this.rcvImg = rcvImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpCase3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpCase3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; the view
    // is added by hand below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_up_case3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpCase3Binding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the ID whose
    // lookup returned null.
    int id;
    // Each step assigns id before searching and breaks on null, so the return at the end of the
    // block runs only when all nine lookups succeed.
    missingId: {
      id = R.id.View_bg1;
      View ViewBg1 = rootView.findViewById(id);
      if (ViewBg1 == null) {
        break missingId;
      }

      id = R.id.View_bg2;
      View ViewBg2 = rootView.findViewById(id);
      if (ViewBg2 == null) {
        break missingId;
      }

      id = R.id.View_bg3;
      View ViewBg3 = rootView.findViewById(id);
      if (ViewBg3 == null) {
        break missingId;
      }

      id = R.id.btn_upcase_next;
      Button btnUpcaseNext = rootView.findViewById(id);
      if (btnUpcaseNext == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      RelativeLayout layoutCamera = rootView.findViewById(id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layout_lose;
      RelativeLayout layoutLose = rootView.findViewById(id);
      if (layoutLose == null) {
        break missingId;
      }

      id = R.id.layout_mycasebook;
      RelativeLayout layoutMycasebook = rootView.findViewById(id);
      if (layoutMycasebook == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rcv_img;
      RecyclerView rcvImg = rootView.findViewById(id);
      if (rcvImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityUpCase3Binding((RelativeLayout) rootView, ViewBg1, ViewBg2, ViewBg3,
          btnUpcaseNext, layoutCamera, layoutLose, layoutMycasebook, linearLayout3, rcvImg);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if only
    // rcv_img is absent, the first eight lookups pass and the message ends in id/rcv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
