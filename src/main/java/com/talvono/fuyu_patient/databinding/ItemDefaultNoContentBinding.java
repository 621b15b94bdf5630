/*
 * Wraps the item_default_no_content layout, whose root LinearLayout is the only view exposed. bind
 * does no ID lookup: it checks the given view for null and uses it both as the root and as
 * layoutDefaultNo, so both fields hold the same object.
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

public final class ItemDefaultNoContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same instance as rootView; it comes from casting the root, not from findViewById.
   */
  @NonNull
  public final LinearLayout layoutDefaultNo;

  private ItemDefaultNoContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDefaultNo) {
    this.rootView = rootView;
    this.layoutDefaultNo = layoutDefaultNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_default_no_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultNoContentBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of an ID search, since there are no children to
    // find. The exception message is only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout layoutDefaultNo = (LinearLayout) rootView;

    return new ItemDefaultNoContentBinding((LinearLayout) rootView, layoutDefaultNo);
  }
}
