/*
 * Binds the views of the dialog_edit layout to typed fields: a LinearLayout root, one EditText and
 * three TextViews. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * child by ID and constructs the instance only when all four are present. The fields are final, so
 * a binding stays tied to the tree that bind received.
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

public final class DialogEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogSetCancle;

  @NonNull
  public final EditText tvDialogSetContext;

  @NonNull
  public final TextView tvDialogSetSure;

  @NonNull
  public final TextView tvSettingTitle;

  private DialogEditBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogSetCancle,
      @NonNull EditText tvDialogSetContext, @NonNull TextView tvDialogSetSure,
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
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so this method decides whether to add the root, not the
    // inflater. A non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    // A true flag with a null parent reaches parent.addView and throws, so callers passing true
    // must give a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_dialog_set_cancle;
      TextView tvDialogSetCancle = rootView.findViewById(id);
      if (tvDialogSetCancle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_set_context;
      // The result is cast to EditText on assignment. DialogSettingBinding looks up this same ID
      // as a TextView, so each layout must hold the type its binding expects.
      EditText tvDialogSetContext = rootView.findViewById(id);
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

      return new DialogEditBinding((LinearLayout) rootView, tvDialogSetCancle, tvDialogSetContext,
          tvDialogSetSure, tvSettingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
