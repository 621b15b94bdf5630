/*
 * Binds the activity_patient_info_list2 layout: inflate creates the view tree and passes it to
 * bind, which finds the button btn_next and the RecyclerView rcv under a RelativeLayout root and
 * builds the binding only when both exist.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityPatientInfoList2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView rcv;

  private ActivityPatientInfoList2Binding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientInfoList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientInfoList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; attaching is done
    // separately when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_patient_info_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientInfoList2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, btn_next then rcv; id keeps the last tried ID so a break reports
    // exactly the missing one.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = (RecyclerView) rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a RelativeLayout.
      return new ActivityPatientInfoList2Binding((RelativeLayout) rootView, btnNext, rcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
