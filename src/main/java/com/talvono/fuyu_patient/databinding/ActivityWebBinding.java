/*
 * Binds the activity_web layout, a LinearLayout root holding one MyWebView, and exposes both
 * through final fields set only after bind has found the web view.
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
import com.talvono.fuyu_patient.widget.MyWebView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyWebView webview;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull MyWebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree: with no parent the root gets no parent layout parameters and is
    // added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // The inflater was told not to attach, so adding happens here; a true flag with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.webview;
      MyWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast, and the assignment above already required the
      // found view to be a MyWebView.
      return new ActivityWebBinding((LinearLayout) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
