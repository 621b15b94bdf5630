/*
 * Wraps the activity_select_doctor layout in typed view references. Either inflate overload builds
 * the view tree and passes it to bind, which finds each required child by ID and returns a binding
 * holding them, or throws naming the first one it could not find. The root and the three child
 * fields are final, so a binding keeps pointing at the views it was built with.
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

/**
 * select_doctor
 */
public final class ActivitySelectDoctorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView iconTv;

  @NonNull
  public final RecyclerView rcvSelectDoctor;

  @NonNull
  public final TextView tvSelectdoctorNext;

  /**
   * Private, so every instance comes through bind, after all three children have been found.
   */
  private ActivitySelectDoctorBinding(@NonNull RelativeLayout rootView, @NonNull TextView iconTv,
      @NonNull RecyclerView rcvSelectDoctor, @NonNull TextView tvSelectdoctorNext) {
    this.rootView = rootView;
    this.iconTv = iconTv;
    this.rcvSelectDoctor = rcvSelectDoctor;
    this.tvSelectdoctorNext = tvSelectdoctorNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape the root's layout parameters without attaching.
    // Attaching happens by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_select_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDoctorBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so a break leaves the failing ID behind for the
    // message. Checks run in field order and stop at the first missing view.
    int id;
    missingId: {
      id = R.id.icon_tv;
      TextView iconTv = rootView.findViewById(id);
      if (iconTv == null) {
        break missingId;
      }

      id = R.id.rcv_select_doctor;
      RecyclerView rcvSelectDoctor = rootView.findViewById(id);
      if (rcvSelectDoctor == null) {
        break missingId;
      }

      id = R.id.tv_selectdoctor_next;
      TextView tvSelectdoctorNext = rootView.findViewById(id);
      if (tvSelectdoctorNext == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivitySelectDoctorBinding((RelativeLayout) rootView, iconTv, rcvSelectDoctor,
          tvSelectdoctorNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
