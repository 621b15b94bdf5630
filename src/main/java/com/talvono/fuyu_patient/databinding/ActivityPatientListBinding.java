/*
 * Binds the activity_patient_list layout to typed fields: an ImageView, a RecyclerView and a
 * TextView found by ID under a RelativeLayout root. Both inflate overloads end in bind, and the
 * private constructor runs only after all three lookups succeed, so each field is non-null for the
 * binding's lifetime.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityPatientListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvAddpatient;

  private ActivityPatientListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDefault,
      @NonNull RecyclerView rcv, @NonNull TextView tvAddpatient) {
    this.rootView = rootView;
    this.imgDefault = imgDefault;
    this.rcv = rcv;
    this.tvAddpatient = tvAddpatient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets parent supply layout params without attaching;
    // addView below then attaches only when asked, and needs parent non-null.
    View root = inflater.inflate(R.layout.activity_patient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientListBinding bind(@NonNull View rootView) {
    int id;
    // Checks img_default, rcv, tv_addpatient in that order; for example, if rcv is absent, id is
    // R.id.rcv at the break and tv_addpatient is never searched.
    missingId: {
      id = R.id.img_default;
      ImageView imgDefault = (ImageView) rootView.findViewById(id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = (RecyclerView) rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_addpatient;
      TextView tvAddpatient = (TextView) rootView.findViewById(id);
      if (tvAddpatient == null) {
        break missingId;
      }

      return new ActivityPatientListBinding((RelativeLayout) rootView, imgDefault, rcv,
          tvAddpatient);
    }
    // The resource name turns the numeric ID into readable text for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
