/*
 * Holds the activity_my_case_book layout's LinearLayout root and its two RecyclerViews as final
 * fields. Instances come only from bind, reached directly or through inflate, and bind rejects a
 * tree missing either list.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityMyCaseBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvCasebook;

  @NonNull
  public final RecyclerView rcvPatient;

  private ActivityMyCaseBookBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvCasebook, @NonNull RecyclerView rcvPatient) {
    this.rootView = rootView;
    this.rcvCasebook = rcvCasebook;
    this.rcvPatient = rcvPatient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCaseBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCaseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only shapes the root's layout params, and
    // attachment is done by addView below when requested.
    View root = inflater.inflate(R.layout.activity_my_case_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCaseBookBinding bind(@NonNull View rootView) {
    int id;
    // If rcv_casebook is found but rcv_patient is not, id equals R.id.rcv_patient at the break and
    // the exception names it.
    missingId: {
      id = R.id.rcv_casebook;
      RecyclerView rcvCasebook = rootView.findViewById(id);
      if (rcvCasebook == null) {
        break missingId;
      }

      id = R.id.rcv_patient;
      RecyclerView rcvPatient = rootView.findViewById(id);
      if (rcvPatient == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to a layout whose top element is a LinearLayout;
      // another type throws ClassCastException.
      return new ActivityMyCaseBookBinding((LinearLayout) rootView, rcvCasebook, rcvPatient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
