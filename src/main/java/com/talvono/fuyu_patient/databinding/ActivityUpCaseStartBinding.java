/*
 * Wraps the activity_up_case_start layout in four typed child fields plus its LinearLayout root.
 * inflate creates the tree and delegates to bind. bind checks each required ID in turn and either
 * builds the holder or throws naming the first missing view.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

/**
 * Fields are final and filled only by bind, so no field can be null on a returned instance.
 */
public final class ActivityUpCaseStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpcaseNext;

  @NonNull
  public final LinearLayout layoutUpDicom;

  @NonNull
  public final LinearLayout layoutUpImg;

  @NonNull
  public final TextView tvYulan;

  private ActivityUpCaseStartBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpcaseNext, @NonNull LinearLayout layoutUpDicom,
      @NonNull LinearLayout layoutUpImg, @NonNull TextView tvYulan) {
    this.rootView = rootView;
    this.btnUpcaseNext = btnUpcaseNext;
    this.layoutUpDicom = layoutUpDicom;
    this.layoutUpImg = layoutUpImg;
    this.tvYulan = tvYulan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpCaseStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpCaseStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, the view is added
    // below and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_up_case_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpCaseStartBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives a break and identifies the absent
    // view.
    int id;
    // Each null result breaks out at once, so later IDs are not searched after the first missing
    // one.
    missingId: {
      id = R.id.btn_upcase_next;
      Button btnUpcaseNext = rootView.findViewById(id);
      if (btnUpcaseNext == null) {
        break missingId;
      }

      id = R.id.layout_upDicom;
      LinearLayout layoutUpDicom = rootView.findViewById(id);
      if (layoutUpDicom == null) {
        break missingId;
      }

      id = R.id.layout_upImg;
      LinearLayout layoutUpImg = rootView.findViewById(id);
      if (layoutUpImg == null) {
        break missingId;
      }

      id = R.id.tv_yulan;
      TextView tvYulan = rootView.findViewById(id);
      if (tvYulan == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityUpCaseStartBinding((LinearLayout) rootView, btnUpcaseNext, layoutUpDicom,
          layoutUpImg, tvYulan);
    }
    // For example, with layout_upImg missing, id holds R.id.layout_upImg and the exception message
    // ends with id/layout_upImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
