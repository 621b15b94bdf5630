/*
 * Binds the fragment_inform layout, a LinearLayout root holding an EasyRefreshLayout and a
 * RecyclerView for messages. inflate builds the tree and hands it to bind, which checks both
 * children in turn and throws naming the first one missing, so a returned binding always has both
 * fields set.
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
import com.talvono.fuyu_patient.widget.refreshview.EasyRefreshLayout;

public final class FragmentInformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyRefreshLayout commonAttention;

  @NonNull
  public final RecyclerView rcvMsg;

  private FragmentInformBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRefreshLayout commonAttention, @NonNull RecyclerView rcvMsg) {
    this.rootView = rootView;
    this.commonAttention = commonAttention;
    this.rcvMsg = rcvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding to it is handled explicitly below.
    View root = inflater.inflate(R.layout.fragment_inform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // common_attention is checked first, so if both children are missing the message names this
      // ID, not rcv_msg.
      id = R.id.common_attention;
      EasyRefreshLayout commonAttention = rootView.findViewById(id);
      if (commonAttention == null) {
        break missingId;
      }

      id = R.id.rcv_msg;
      RecyclerView rcvMsg = rootView.findViewById(id);
      if (rcvMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new FragmentInformBinding((LinearLayout) rootView, commonAttention, rcvMsg);
    }
    // Reached only when a lookup returned null, with id left at the failed entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
