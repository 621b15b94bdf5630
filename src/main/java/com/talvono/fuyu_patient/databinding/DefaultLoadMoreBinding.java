/*
 * Holds typed references to the default_load_more layout: a RelativeLayout root with a SpinKitView
 * and a text view. inflate creates the layout and passes its root to bind. bind finds both views
 * by id and throws with the resource name of the first one that is missing.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class DefaultLoadMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvHitContent;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private DefaultLoadMoreBinding(@NonNull RelativeLayout rootView, @NonNull SpinKitView spinKit,
      @NonNull TextView tvHitContent) {
    this.rootView = rootView;
    this.spinKit = spinKit;
    this.tvHitContent = tvHitContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.default_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultLoadMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id first, so breaking out leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tv_hit_content;
      TextView tvHitContent = rootView.findViewById(id);
      if (tvHitContent == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new DefaultLoadMoreBinding((RelativeLayout) rootView, spinKit, tvHitContent);
    }
    // Reports the failed id by its full resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
