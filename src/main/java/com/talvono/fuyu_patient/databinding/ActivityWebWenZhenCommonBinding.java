/*
 * Binds the activity_web_wen_zhen_common layout, a LinearLayout root with one MyWebView. Both
 * inflate paths and direct binding end in bind, which fails fast if that view is absent.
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

public final class ActivityWebWenZhenCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyWebView webview;

  private ActivityWebWenZhenCommonBinding(@NonNull LinearLayout rootView,
      @NonNull MyWebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebWenZhenCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebWenZhenCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the returned root the layout's root; a true
    // flag with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_web_wen_zhen_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebWenZhenCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.webview;
      MyWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Succeeds only if rootView is a LinearLayout; another root type throws ClassCastException
      // here.
      return new ActivityWebWenZhenCommonBinding((LinearLayout) rootView, webview);
    }
    // The message carries the resource name of R.id.webview, the only ID this block checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
