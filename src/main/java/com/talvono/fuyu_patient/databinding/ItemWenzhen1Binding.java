/*
 * Binds the item_wenzhen1 layout: a LinearLayout root holding tvContent and tvUserMsg. inflate
 * builds the view tree and passes the root to bind, which finds both TextViews by ID and
 * constructs the holder only when neither lookup is null.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

/**
 * A view binding class for the layout file <code>item_wenzhen1.xml</code>.
 */
public final class ItemWenzhen1Binding implements ViewBinding {
  /** The root view of this binding layout. */
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserMsg;

  private ItemWenzhen1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvUserMsg) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvUserMsg = tvUserMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWenzhen1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWenzhen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but the root is not attached during inflation. The
    // addView step below runs only when attachToParent is true and throws NullPointerException for
    // a null parent.
    View root = inflater.inflate(R.layout.item_wenzhen1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWenzhen1Binding bind(@NonNull View rootView) {
    // id carries the ID being resolved, so after a break the error names the first TextView that
    // is absent. If both are missing, the message reports tv_content, because that lookup runs
    // first.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_user_msg;
      TextView tvUserMsg = rootView.findViewById(id);
      if (tvUserMsg == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root class throws ClassCastException here.
      return new ItemWenzhen1Binding((LinearLayout) rootView, tvContent, tvUserMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
