/*
 * Binds the activity_complaint layout, including an included title layout that gets its own nested
 * binding. bind finds the EditText, RecyclerView, title view and two TextViews in that order and
 * stops at the first missing one. The private constructor then stores them with the RelativeLayout
 * root.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityComplaintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final RecyclerView rcv;

  /**
   * A nested binding rather than a view, built by LayoutTitleBinding.bind from the view with ID
   * title.
   */
  @NonNull
  public final LayoutTitleBinding title;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNums;

  private ActivityComplaintBinding(@NonNull RelativeLayout rootView, @NonNull EditText et,
      @NonNull RecyclerView rcv, @NonNull LayoutTitleBinding title, @NonNull TextView tvNext,
      @NonNull TextView tvNums) {
    this.rootView = rootView;
    this.et = et;
    this.rcv = rcv;
    this.title = title;
    this.tvNext = tvNext;
    this.tvNums = tvNums;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because its sub-views are reached through the nested binding;
      // the null check comes before LayoutTitleBinding.bind so that call never receives null.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleBinding binding_title = LayoutTitleBinding.bind(title);

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = rootView.findViewById(id);
      if (tvNums == null) {
        break missingId;
      }

      // title is passed as the nested binding, not the raw view, so callers reach its children
      // through binding.title.
      return new ActivityComplaintBinding((RelativeLayout) rootView, et, rcv, binding_title, tvNext,
          tvNums);
    }
    // For example, a layout without tv_nums throws with a message ending in id/tv_nums, since the
    // four earlier lookups succeeded and id was left at R.id.tv_nums.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
