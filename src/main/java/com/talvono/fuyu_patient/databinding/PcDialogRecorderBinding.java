/*
 * Wraps the pc_dialog_recorder layout, giving typed access to two image views and a label under a
 * LinearLayout root. inflate builds the tree without attaching it, adds it to the given parent
 * when asked, then delegates to bind. bind resolves the three ids in the order icon, label, voice.
 * A missing one stops construction with an exception naming it, so a constructed binding has all
 * of its fields set.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class PcDialogRecorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogRecorderIcon;

  @NonNull
  public final TextView dialogRecorderLabel;

  @NonNull
  public final ImageView dialogRecorderVoice;

  private PcDialogRecorderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogRecorderIcon, @NonNull TextView dialogRecorderLabel,
      @NonNull ImageView dialogRecorderVoice) {
    this.rootView = rootView;
    this.dialogRecorderIcon = dialogRecorderIcon;
    this.dialogRecorderLabel = dialogRecorderLabel;
    this.dialogRecorderVoice = dialogRecorderVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PcDialogRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and no attachment, so the root's
    // layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PcDialogRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout root that bind expects; when parent
    // is non-null it still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.pc_dialog_recorder, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PcDialogRecorderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first absence. If only dialog_recorder_voice is missing, the first two
    // succeed, id is left at R.id.dialog_recorder_voice, and the exception names that id.
    missingId: {
      id = R.id.dialog_recorder_icon;
      ImageView dialogRecorderIcon = rootView.findViewById(id);
      if (dialogRecorderIcon == null) {
        break missingId;
      }

      id = R.id.dialog_recorder_label;
      TextView dialogRecorderLabel = rootView.findViewById(id);
      if (dialogRecorderLabel == null) {
        break missingId;
      }

      id = R.id.dialog_recorder_voice;
      ImageView dialogRecorderVoice = rootView.findViewById(id);
      if (dialogRecorderVoice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three children are found, so a root
      // of another type fails with ClassCastException.
      return new PcDialogRecorderBinding((LinearLayout) rootView, dialogRecorderIcon,
          dialogRecorderLabel, dialogRecorderVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
