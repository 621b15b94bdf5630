/*
 * Wraps an inflated layout_v2_3 tree whose root is a LinearLayout and exposes its single
 * RecyclerView, rcv_v2_3. The inflate overloads inflate the layout and hand the root to bind. bind
 * builds the binding only if rcv_v2_3 is found; otherwise it throws, naming that id.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class LayoutV23Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvV23;

  private LayoutV23Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvV23) {
    this.rootView = rootView;
    this.rcvV23 = rcvV23;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutV23Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutV23Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps root as the layout's own view; attachToParent is
    // honoured by addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_v2_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutV23Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.rcv_v2_3;
      RecyclerView rcvV23 = rootView.findViewById(id);
      if (rcvV23 == null) {
        break missingId;
      }

      // With one required view, a missing rcv_v2_3 is the only case that reaches the error below,
      // while a root that is not a LinearLayout throws ClassCastException here.
      return new LayoutV23Binding((LinearLayout) rootView, rcvV23);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
