/*
 * Binds the activity_fill_in_report layout, whose root is a RelativeLayout rather than a
 * LinearLayout, to seven typed fields. inflate builds the tree and passes its root to bind. bind
 * finds each id in field order and builds the binding only when all seven exist; otherwise it
 * throws with the first missing id's resource name.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityFillInReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editDescribe;

  @NonNull
  public final TextView tvAddress;

  /**
   * Declared as EditText, as are tvName, tvPhone and tvSex, so callers get editable fields here
   * despite the prefix; only tvAddress and tvUp are plain TextView.
   */
  @NonNull
  public final EditText tvAge;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final EditText tvSex;

  @NonNull
  public final TextView tvUp;

  private ActivityFillInReportBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editDescribe, @NonNull TextView tvAddress, @NonNull EditText tvAge,
      @NonNull EditText tvName, @NonNull EditText tvPhone, @NonNull EditText tvSex,
      @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.editDescribe = editDescribe;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillInReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillInReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; parent only
    // supplies layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fill_in_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillInReportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.edit_describe;
      EditText editDescribe = rootView.findViewById(id);
      if (editDescribe == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_age;
      // The generic findViewById result is cast to EditText at this assignment, so a view of
      // another class carrying this id fails with ClassCastException rather than a null check.
      EditText tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      EditText tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = rootView.findViewById(id);
      if (tvUp == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here; a tree rooted in another type fails at this cast
      // after all lookups have passed.
      return new ActivityFillInReportBinding((RelativeLayout) rootView, editDescribe, tvAddress,
          tvAge, tvName, tvPhone, tvSex, tvUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
