/*
 * Binds the views of the dialog_permission layout: a LinearLayout root and three TextViews with
 * the IDs tv_cancale_, tv_dialog_permis and tv_sure_. Each inflate path builds the tree and calls
 * bind. bind checks the children in that order and constructs the instance only when all are
 * found.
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

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancale;

  @NonNull
  public final TextView tvDialogPermis;

  @NonNull
  public final TextView tvSure;

  private DialogPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancale,
      @NonNull TextView tvDialogPermis, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvCancale = tvCancale;
    this.tvDialogPermis = tvDialogPermis;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent then throws, so that flag requires
      // a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Breaking out leaves id at the lookup that failed, so the message names that view. If
    // tv_cancale_ is present but tv_dialog_permis is absent, id is R.id.tv_dialog_permis and
    // tv_sure_ is never looked up.
    missingId: {
      id = R.id.tv_cancale_;
      TextView tvCancale = rootView.findViewById(id);
      if (tvCancale == null) {
        break missingId;
      }

      id = R.id.tv_dialog_permis;
      TextView tvDialogPermis = rootView.findViewById(id);
      if (tvDialogPermis == null) {
        break missingId;
      }

      id = R.id.tv_sure_;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogPermissionBinding((LinearLayout) rootView, tvCancale, tvDialogPermis,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
