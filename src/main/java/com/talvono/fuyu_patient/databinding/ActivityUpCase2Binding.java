/*
 * Binds the activity_up_case2 layout, a LinearLayout root with one RecyclerView and three
 * TextViews. bind finds the four children in declaration order and returns a binding only if every
 * one is present. Otherwise it throws NullPointerException naming the first missing ID. Both
 * inflate overloads build the tree and end in bind.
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

/**
 * 上传病历信息页面
 */
public final class ActivityUpCase2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvCaseBook;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvUp;

  /**
   * Private and reached only through bind, so every field is known to be non-null.
   */
  private ActivityUpCase2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvCaseBook, @NonNull TextView tvCancel, @NonNull TextView tvSum,
      @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.rcvCaseBook = rcvCaseBook;
    this.tvCancel = tvCancel;
    this.tvSum = tvSum;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpCase2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpCase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters but is not attached to here. The explicit
    // addView does that only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_up_case2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpCase2Binding bind(@NonNull View rootView) {
    // Example: if rcv_case_book is found but tv_cancel is not, the break happens with id equal to
    // R.id.tv_cancel, and tv_sum and tv_up are never looked up.
    int id;
    missingId: {
      id = R.id.rcv_case_book;
      RecyclerView rcvCaseBook = rootView.findViewById(id);
      if (rcvCaseBook == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = rootView.findViewById(id);
      if (tvUp == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout, or ClassCastException is thrown.
      return new ActivityUpCase2Binding((LinearLayout) rootView, rcvCaseBook, tvCancel, tvSum,
          tvUp);
    }
    // getResourceName maps the numeric ID back to its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
