/*
 * Holds typed references to the conversation_fragment layout: a LinearLayout root containing an
 * EasyRefreshLayout and a RecyclerView. inflate creates the layout and passes its root to bind.
 * bind finds both views by id and constructs the holder only when both exist. If either is
 * missing, it throws with that view's resource name.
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

public final class ConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyRefreshLayout commonAttention;

  @NonNull
  public final RecyclerView crv;

  /**
   * Private, so every instance comes from bind with both children already checked as non-null.
   */
  private ConversationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRefreshLayout commonAttention, @NonNull RecyclerView crv) {
    this.rootView = rootView;
    this.commonAttention = commonAttention;
    this.crv = crv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root matching layout params without attaching
    // it. Attachment happens only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order common_attention, then crv. When both are missing, common_attention
    // is the one reported.
    missingId: {
      id = R.id.common_attention;
      EasyRefreshLayout commonAttention = rootView.findViewById(id);
      if (commonAttention == null) {
        break missingId;
      }

      id = R.id.crv;
      RecyclerView crv = rootView.findViewById(id);
      if (crv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ConversationFragmentBinding((LinearLayout) rootView, commonAttention, crv);
    }
    // Builds the error message from the full resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
