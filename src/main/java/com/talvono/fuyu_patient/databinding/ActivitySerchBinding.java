/*
 * Binds the activity_serch layout, with a LinearLayout root, to an EditText, a TextView and the
 * app's MyWebView. bind verifies the three children in order and either returns the binding or
 * throws NullPointerException naming the first ID not found. Both inflate overloads end in bind.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.widget.MyWebView;

/**
 * serch
 */
public final class ActivitySerchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSerch;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final MyWebView webview;

  private ActivitySerchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSerch,
      @NonNull TextView tvBack, @NonNull MyWebView webview) {
    this.rootView = rootView;
    this.etSerch = etSerch;
    this.tvBack = tvBack;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySerchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySerchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. It receives the root through
    // addView only when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_serch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySerchBinding bind(@NonNull View rootView) {
    // Because id is reassigned before every findViewById, leaving the labeled block early keeps
    // the ID of the lookup that returned null.
    int id;
    missingId: {
      id = R.id.et_serch;
      EditText etSerch = rootView.findViewById(id);
      if (etSerch == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.webview;
      MyWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Requires a LinearLayout root. The view under R.id.webview must likewise be a MyWebView,
      // since the generic findViewById result is cast when it is assigned above.
      return new ActivitySerchBinding((LinearLayout) rootView, etSerch, tvBack, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
