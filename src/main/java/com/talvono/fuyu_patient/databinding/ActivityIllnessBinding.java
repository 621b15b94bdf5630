/*
 * Binds the activity_illness layout's RelativeLayout root to an EditText, a LinearLayout, a
 * RecyclerView and a TextView. Inflation goes through bind, which checks the four ids in
 * declaration order. It either returns a binding holding all four or throws a NullPointerException
 * naming the first id not found under the root.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityIllnessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once in the constructor; bind guarantees it is non-null before any instance exists.
   */
  @NonNull
  public final EditText etMsg;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView rcvText;

  @NonNull
  public final TextView tvCommti;

  private ActivityIllnessBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMsg,
      @NonNull LinearLayout linearLayout3, @NonNull RecyclerView rcvText,
      @NonNull TextView tvCommti) {
    this.rootView = rootView;
    this.etMsg = etMsg;
    this.linearLayout3 = linearLayout3;
    this.rcvText = rcvText;
    this.tvCommti = tvCommti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIllnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIllnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root. The addView call below needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_illness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIllnessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_msg;
      EditText etMsg = rootView.findViewById(id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rcv_text;
      RecyclerView rcvText = rootView.findViewById(id);
      if (rcvText == null) {
        break missingId;
      }

      id = R.id.tv_commti;
      TextView tvCommti = rootView.findViewById(id);
      if (tvCommti == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityIllnessBinding((RelativeLayout) rootView, etMsg, linearLayout3, rcvText,
          tvCommti);
    }
    // Example: if et_msg and linearLayout3 are present but rcv_text is absent, id is left at
    // R.id.rcv_text. tv_commti is never searched, and the message names rcv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
