/*
 * Holds typed references to the default_refresh_header layout: a RelativeLayout root with an arrow
 * ImageView, a loading SpinKitView, a plain success view and a text view. inflate creates the
 * layout and hands its root to bind. bind looks up all four children in a fixed order and builds
 * the holder only when all are present. The first missing child stops binding with an exception
 * that names its resource.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class DefaultRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final SpinKitView loadingIcon;

  /**
   * Only typed as View, so any view type with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View successIcon;

  @NonNull
  public final TextView text;

  /**
   * Private, so every instance comes from bind with all four views non-null.
   */
  private DefaultRefreshHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull SpinKitView loadingIcon, @NonNull View successIcon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.loadingIcon = loadingIcon;
    this.successIcon = successIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. A request to attach requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.default_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultRefreshHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run arrowIcon, loadingIcon, successIcon, text. A break at any step skips the rest
    // and the constructor, leaving id set to the failed lookup.
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.loadingIcon;
      SpinKitView loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.successIcon;
      View successIcon = rootView.findViewById(id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DefaultRefreshHeaderBinding((RelativeLayout) rootView, arrowIcon, loadingIcon,
          successIcon, text);
    }
    // Turns the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
