/*
 * Binds the activity_shen_he layout to its RelativeLayout root, a Button and a TextView. inflate
 * builds the tree, and bind checks both children before constructing the binding.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

/**
 * 审核界面
 */
public final class ActivityShenHeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShenheNext;

  @NonNull
  public final TextView tvMsg;

  /**
   * Only bind calls this, after finding both views.
   */
  private ActivityShenHeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShenheNext,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnShenheNext = btnShenheNext;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShenHeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShenHeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_shen_he, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShenHeBinding bind(@NonNull View rootView) {
    // With btn_shenhe_next present and tv_msg absent, id is left at R.id.tv_msg and the message
    // ends with its id/tv_msg resource name. If the button is missing, the TextView is never
    // searched.
    int id;
    missingId: {
      id = R.id.btn_shenhe_next;
      Button btnShenheNext = rootView.findViewById(id);
      if (btnShenheNext == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityShenHeBinding((RelativeLayout) rootView, btnShenheNext, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
