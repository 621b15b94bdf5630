/*
 * Wraps an inflated layout_v2_1 tree with a LinearLayout root and exposes its RecyclerView
 * rcv_v2_1 and TextView tv_title. inflate builds the tree and passes it to bind. bind finds
 * rcv_v2_1 and then tv_title, and constructs the binding only when both exist; otherwise it
 * throws, naming the first missing id.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class LayoutV21Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds only a reference to the list view; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rcvV21;

  @NonNull
  public final TextView tvTitle;

  private LayoutV21Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvV21,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcvV21 = rcvV21;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutV21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutV21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps root as the layout's own view for
    // bind; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_v2_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutV21Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.rcv_v2_1;
      RecyclerView rcvV21 = rootView.findViewById(id);
      if (rcvV21 == null) {
        break missingId;
      }

      // findViewById returns the first view with this id that it finds in the subtree, so if two
      // views share tv_title, the first one is bound.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups, so a root of another type throws
      // ClassCastException here.
      return new LayoutV21Binding((LinearLayout) rootView, rcvV21, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
