/*
 * Binds the fragment_tumour_followup layout, which exposes no child views, only its LinearLayout
 * root. inflate creates the tree and bind simply wraps the root, so there is no missing-ID path
 * here.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class FragmentTumourFollowupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTumourFollowupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTumourFollowupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTumourFollowupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is handled next.
    View root = inflater.inflate(R.layout.fragment_tumour_followup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTumourFollowupBinding bind(@NonNull View rootView) {
    // The only check bind makes, since no child lookups exist; a null root fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new FragmentTumourFollowupBinding((LinearLayout) rootView);
  }
}
