/*
 * Holds typed references to the dialog_computer_up layout: a LinearLayout root with an EditText
 * and two text views. inflate creates the layout and passes its root to bind. bind looks up the
 * three views in order and builds the holder only when all are found. Otherwise it throws with the
 * resource name of the first missing view.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class DialogComputerUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvDialogClose;

  @NonNull
  public final TextView tvDialogCopy;

  /**
   * Private, so instances come only from bind after all three views are found.
   */
  private DialogComputerUpBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvDialogClose, @NonNull TextView tvDialogCopy) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvDialogClose = tvDialogClose;
    this.tvDialogCopy = tvDialogCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComputerUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComputerUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root. Attachment happens separately, only when
    // requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_computer_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComputerUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run et_content, tv_dialog_close, tv_dialog_copy. The first one that returns null is
    // the view reported.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_close;
      TextView tvDialogClose = rootView.findViewById(id);
      if (tvDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_copy;
      TextView tvDialogCopy = rootView.findViewById(id);
      if (tvDialogCopy == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, even after every child was found.
      return new DialogComputerUpBinding((LinearLayout) rootView, etContent, tvDialogClose,
          tvDialogCopy);
    }
    // Builds the error message from the full resource name of the id that failed, not from its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
