/*
 * Holds typed references to the adapter_issue_select_photo layout: a LinearLayout root with a text
 * view and an image view. inflate creates the layout and passes the root to bind. bind finds both
 * children by id and throws with the resource name of the first one that is missing.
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

public final class AdapterIssueSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIssueDelete;

  @NonNull
  public final ImageView tvIssuePhoto;

  /**
   * Private, so instances come only from bind once both views are found.
   */
  private AdapterIssueSelectPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIssueDelete, @NonNull ImageView tvIssuePhoto) {
    this.rootView = rootView;
    this.tvIssueDelete = tvIssueDelete;
    this.tvIssuePhoto = tvIssuePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIssueSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIssueSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment, if requested, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_issue_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIssueSelectPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the constructor with id still naming the missing view.
    missingId: {
      id = R.id.tv_issue_delete;
      TextView tvIssueDelete = rootView.findViewById(id);
      if (tvIssueDelete == null) {
        break missingId;
      }

      id = R.id.tv_issue_photo;
      // Declared as an ImageView. If the view with this id in the layout is not an ImageView, the
      // assignment from findViewById throws ClassCastException.
      ImageView tvIssuePhoto = rootView.findViewById(id);
      if (tvIssuePhoto == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new AdapterIssueSelectPhotoBinding((LinearLayout) rootView, tvIssueDelete, tvIssuePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
