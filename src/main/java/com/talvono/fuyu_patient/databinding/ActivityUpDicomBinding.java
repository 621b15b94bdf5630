/*
 * Connects the activity_up_dicom layout to three typed child fields under a LinearLayout root. The
 * inflate overloads build the tree and hand its root to bind. bind requires every listed ID to be
 * present and throws otherwise.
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
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

/**
 * Can be obtained only from bind, so all three child fields and the root are non-null.
 */
public final class ActivityUpDicomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpcaseNext;

  @NonNull
  public final RelativeLayout layoutCamera;

  @NonNull
  public final RelativeLayout layoutComputer;

  private ActivityUpDicomBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpcaseNext,
      @NonNull RelativeLayout layoutCamera, @NonNull RelativeLayout layoutComputer) {
    this.rootView = rootView;
    this.btnUpcaseNext = btnUpcaseNext;
    this.layoutCamera = layoutCamera;
    this.layoutComputer = layoutComputer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpDicomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpDicomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater; passing true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_up_dicom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpDicomBinding bind(@NonNull View rootView) {
    // Records which ID is being searched so the failure path can name it.
    int id;
    // The first null lookup breaks out; the constructor runs only if all three IDs resolve.
    missingId: {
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

      id = R.id.layout_computer;
      RelativeLayout layoutComputer = rootView.findViewById(id);
      if (layoutComputer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityUpDicomBinding((LinearLayout) rootView, btnUpcaseNext, layoutCamera,
          layoutComputer);
    }
    // If layout_computer alone were missing, the first two lookups pass and the message names
    // id/layout_computer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
