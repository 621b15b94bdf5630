/*
 * Binds the activity_web_ming_yi layout: a LinearLayout root with an EditText, four TextViews and
 * a MyWebView. Inflating and binding an existing tree both go through bind, which requires all six
 * views before the private constructor stores them in final fields.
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

public final class ActivityWebMingYiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSerch;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvKeshi;

  @NonNull
  public final TextView tvSerch;

  @NonNull
  public final TextView tvShaixuan;

  @NonNull
  public final MyWebView webview;

  /**
   * Reachable only from bind, so no field is ever null.
   */
  private ActivityWebMingYiBinding(@NonNull LinearLayout rootView, @NonNull EditText etSerch,
      @NonNull TextView tvBack, @NonNull TextView tvKeshi, @NonNull TextView tvSerch,
      @NonNull TextView tvShaixuan, @NonNull MyWebView webview) {
    this.rootView = rootView;
    this.etSerch = etSerch;
    this.tvBack = tvBack;
    this.tvKeshi = tvKeshi;
    this.tvSerch = tvSerch;
    this.tvShaixuan = tvShaixuan;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebMingYiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebMingYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters that fit it, while false stops the
    // inflater from attaching, so the returned binding wraps the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_web_ming_yi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebMingYiBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Lookups go from et_serch to webview. If tv_serch is absent, etSerch, tvBack and tvKeshi have
    // been found, id holds R.id.tv_serch at the break, and tv_shaixuan and webview are never
    // searched for.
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

      id = R.id.tv_keshi;
      TextView tvKeshi = rootView.findViewById(id);
      if (tvKeshi == null) {
        break missingId;
      }

      id = R.id.tv_serch;
      TextView tvSerch = rootView.findViewById(id);
      if (tvSerch == null) {
        break missingId;
      }

      id = R.id.tv_shaixuan;
      TextView tvShaixuan = rootView.findViewById(id);
      if (tvShaixuan == null) {
        break missingId;
      }

      // The webview ID must resolve to a MyWebView; a view of another type with this ID fails with
      // ClassCastException at the assignment rather than reaching the null check.
      id = R.id.webview;
      MyWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebMingYiBinding((LinearLayout) rootView, etSerch, tvBack, tvKeshi,
          tvSerch, tvShaixuan, webview);
    }
    // Only reached through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
