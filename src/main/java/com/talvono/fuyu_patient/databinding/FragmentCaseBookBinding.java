/*
 * Inflates or wraps the fragment_case_book layout and exposes its LinearLayout root, one ImageView
 * and one RecyclerView as final fields. Both inflate overloads end in bind, which looks up each
 * required child by ID and builds the binding only when every lookup succeeds.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

/**
 * Instances come only from bind through the private constructor, so every field is non-null once
 * one exists.
 */
public final class FragmentCaseBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final RecyclerView rcv;

  private FragmentCaseBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDefault,
      @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.imgDefault = imgDefault;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaseBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and attaching is
    // done explicitly below before bind runs.
    View root = inflater.inflate(R.layout.fragment_case_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaseBookBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.img_default;
      ImageView imgDefault = rootView.findViewById(id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      return new FragmentCaseBookBinding((LinearLayout) rootView, imgDefault, rcv);
    }
    // Reached only by a break; for example, if img_default is found but rcv is not, id still holds
    // R.id.rcv and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
