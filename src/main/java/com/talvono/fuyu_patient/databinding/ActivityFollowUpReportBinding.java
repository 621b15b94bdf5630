/*
 * Binds the activity_follow_up_report layout, a RelativeLayout root with one RecyclerView and four
 * TextViews, to final fields. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required id in a fixed order. It either returns a binding holding every
 * view or throws, naming the first id it could not find.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityFollowUpReportBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final TextView tvImgName;

  @NonNull
  public final TextView tvSubjectDoctor;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvUp;

  private ActivityFollowUpReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvImg, @NonNull TextView tvImgName,
      @NonNull TextView tvSubjectDoctor, @NonNull TextView tvSubjectName,
      @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.rcvImg = rcvImg;
    this.tvImgName = tvImgName;
    this.tvSubjectDoctor = tvSubjectDoctor;
    this.tvSubjectName = tvSubjectName;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowUpReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowUpReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root against parent
    // without adding it, so the layout root, not parent, is what reaches bind. When attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_follow_up_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowUpReportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rcv_img;
      RecyclerView rcvImg = rootView.findViewById(id);
      if (rcvImg == null) {
        break missingId;
      }

      id = R.id.tv_img_name;
      TextView tvImgName = rootView.findViewById(id);
      if (tvImgName == null) {
        break missingId;
      }

      id = R.id.tv_subjectDoctor;
      TextView tvSubjectDoctor = rootView.findViewById(id);
      if (tvSubjectDoctor == null) {
        break missingId;
      }

      id = R.id.tv_subjectName;
      TextView tvSubjectName = rootView.findViewById(id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = rootView.findViewById(id);
      if (tvUp == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityFollowUpReportBinding((RelativeLayout) rootView, rcvImg, tvImgName,
          tvSubjectDoctor, tvSubjectName, tvUp);
    }
    // Example: if only tv_subjectName is absent, the three earlier lookups pass and id still holds
    // R.id.tv_subjectName. The message then ends with its full resource name, in the form
    // package:id/tv_subjectName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
