/*
 * Binds the fragment_baogao layout, a LinearLayout root that must contain a RecyclerView with ID
 * rcv_baogao. The inflate overloads create the tree and call bind, which either wraps the root and
 * the list together or throws if the list is absent.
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

public final class FragmentBaogaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvBaogao;

  private FragmentBaogaoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvBaogao) {
    this.rootView = rootView;
    this.rcvBaogao = rcvBaogao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaogaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaogaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A non-null parent only shapes the root's layout parameters,
    // and the check below adds the root when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_baogao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaogaoBinding bind(@NonNull View rootView) {
    // Look up the required view; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rcv_baogao;
      RecyclerView rcvBaogao = rootView.findViewById(id);
      if (rcvBaogao == null) {
        break missingId;
      }

      return new FragmentBaogaoBinding((LinearLayout) rootView, rcvBaogao);
    }
    // Reached only when rcv_baogao was not found. The ID is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
