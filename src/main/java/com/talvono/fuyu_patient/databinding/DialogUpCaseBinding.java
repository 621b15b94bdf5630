/*
 * Binds the views of the dialog_up_case layout: a LinearLayout root holding an ImageView, a nested
 * LinearLayout, a ProgressBar and two TextViews. inflate builds the tree and, if asked, adds it to
 * a parent before bind resolves the five children by ID. An instance exists only when every lookup
 * succeeds, so callers can use all fields without null checks.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class DialogUpCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final ProgressBar prbUp;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvText;

  private DialogUpCaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout layout1, @NonNull ProgressBar prbUp, @NonNull TextView tvOk,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layout1 = layout1;
    this.prbUp = prbUp;
    this.tvOk = tvOk;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false so the inflater returns the layout's own root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_up_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpCaseBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.prb_up;
      ProgressBar prbUp = rootView.findViewById(id);
      if (prbUp == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new DialogUpCaseBinding((LinearLayout) rootView, imgClose, layout1, prbUp, tvOk,
          tvText);
    }
    // Reached only through a break, so id is the first of the five lookups that returned null. For
    // example, it is R.id.prb_up when img_close and layout_1 were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
