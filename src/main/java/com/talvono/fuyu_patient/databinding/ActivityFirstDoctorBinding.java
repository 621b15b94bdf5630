/*
 * Binds the activity_first_doctor layout, exposing its LinearLayout root, a Button and four
 * EditText fields. inflate builds the tree and hands its root to bind, which finds each id in
 * field order and returns a binding only if all five are present. A missing view ends in an
 * exception naming its id, so no binding with null fields is ever created.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityFirstDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFirstdoctorNext;

  @NonNull
  public final EditText etDoctorCall;

  @NonNull
  public final EditText etDoctorKeshi;

  @NonNull
  public final EditText etDoctorName;

  @NonNull
  public final EditText etDoctorYiyuan;

  private ActivityFirstDoctorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFirstdoctorNext, @NonNull EditText etDoctorCall,
      @NonNull EditText etDoctorKeshi, @NonNull EditText etDoctorName,
      @NonNull EditText etDoctorYiyuan) {
    this.rootView = rootView;
    this.btnFirstdoctorNext = btnFirstdoctorNext;
    this.etDoctorCall = etDoctorCall;
    this.etDoctorKeshi = etDoctorKeshi;
    this.etDoctorName = etDoctorName;
    this.etDoctorYiyuan = etDoctorYiyuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view the layout root; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_first_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstDoctorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_firstdoctor_next;
      Button btnFirstdoctorNext = rootView.findViewById(id);
      if (btnFirstdoctorNext == null) {
        break missingId;
      }

      // Checked after the button: when both this view and et_doctor_yiyuan are missing, only
      // et_doctor_call is reported, because the block is left at this first miss.
      id = R.id.et_doctor_call;
      EditText etDoctorCall = rootView.findViewById(id);
      if (etDoctorCall == null) {
        break missingId;
      }

      id = R.id.et_doctor_keshi;
      EditText etDoctorKeshi = rootView.findViewById(id);
      if (etDoctorKeshi == null) {
        break missingId;
      }

      id = R.id.et_doctor_name;
      EditText etDoctorName = rootView.findViewById(id);
      if (etDoctorName == null) {
        break missingId;
      }

      id = R.id.et_doctor_yiyuan;
      EditText etDoctorYiyuan = rootView.findViewById(id);
      if (etDoctorYiyuan == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a non-LinearLayout root fails at the cast.
      return new ActivityFirstDoctorBinding((LinearLayout) rootView, btnFirstdoctorNext, etDoctorCall,
          etDoctorKeshi, etDoctorName, etDoctorYiyuan);
    }
    // The integer id is turned back into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
