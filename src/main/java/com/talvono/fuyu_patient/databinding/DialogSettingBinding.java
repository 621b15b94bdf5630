/*
 * Binds the views of the dialog_setting layout: a LinearLayout root and four TextViews. The
 * inflate overloads build the tree and pass it to bind, which looks up each child by ID and builds
 * the instance only when all four exist. DialogEditBinding uses the same four IDs and differs only
 * in expecting an EditText for tv_dialog_set_context.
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

import com.talvono.fuyu_patient.R;

public final class DialogSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogSetCancle;

  @NonNull
  public final TextView tvDialogSetContext;

  @NonNull
  public final TextView tvDialogSetSure;

  @NonNull
  public final TextView tvSettingTitle;

  private DialogSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogSetCancle,
      @NonNull TextView tvDialogSetContext, @NonNull TextView tvDialogSetSure,
      @NonNull TextView tvSettingTitle) {
    this.rootView = rootView;
    this.tvDialogSetCancle = tvDialogSetCancle;
    this.tvDialogSetContext = tvDialogSetContext;
    this.tvDialogSetSure = tvDialogSetSure;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the root detached, with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup jumps past the return with id still holding that view's ID. So the code
    // after the block always reports the first missing view in lookup order.
    missingId: {
      id = R.id.tv_dialog_set_cancle;
      TextView tvDialogSetCancle = rootView.findViewById(id);
      if (tvDialogSetCancle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_set_context;
      // Typed as TextView here. An EditText with this ID also satisfies the assignment, because
      // EditText extends TextView.
      TextView tvDialogSetContext = rootView.findViewById(id);
      if (tvDialogSetContext == null) {
        break missingId;
      }

      id = R.id.tv_dialog_set_sure;
      TextView tvDialogSetSure = rootView.findViewById(id);
      if (tvDialogSetSure == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = rootView.findViewById(id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      return new DialogSettingBinding((LinearLayout) rootView, tvDialogSetCancle,
          tvDialogSetContext, tvDialogSetSure, tvSettingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
