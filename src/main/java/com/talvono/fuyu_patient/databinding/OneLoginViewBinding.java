/*
 * Wraps the one_login_view layout, a RelativeLayout root whose single text view is exposed as the
 * final field tvOrherCode. The inflate overloads build the tree and pass it to bind. bind performs
 * the only lookup and throws with the id's name if the view is absent, so an instance always holds
 * a found view.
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

public final class OneLoginViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvOrherCode;

  private OneLoginViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvOrherCode) {
    this.rootView = rootView;
    this.tvOrherCode = tvOrherCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent; attachment
    // happens below by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.one_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneLoginViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_orher_code;
      TextView tvOrherCode = rootView.findViewById(id);
      if (tvOrherCode == null) {
        break missingId;
      }

      // Assumes the given root is a RelativeLayout; any other type fails with ClassCastException
      // even though the child was found.
      return new OneLoginViewBinding((RelativeLayout) rootView, tvOrherCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
