/*
 * Binds the activity_select_time layout, whose root is a RelativeLayout, to one ImageView, one
 * RecyclerView and two TextViews. The inflate overloads build the view tree and defer to bind,
 * which checks all four children and only then constructs the binding, so a returned object never
 * holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

/**
 * 选择看诊时间的界面
 */
public final class ActivitySelectTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRefish;

  /**
   * Reachable only from bind, which has verified each argument.
   */
  private ActivitySelectTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDefault, @NonNull RecyclerView rcv, @NonNull TextView tvNext,
      @NonNull TextView tvRefish) {
    this.rootView = rootView;
    this.imgDefault = imgDefault;
    this.rcv = rcv;
    this.tvNext = tvNext;
    this.tvRefish = tvRefish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, or with the one-argument overload (which passes a null parent),
    // the root stays detached and the caller must add it. With true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTimeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so on a break it names the one that failed. Example: if
    // img_default and rcv exist but tv_next does not, the exception names tv_next and tv_refish is
    // never searched.
    int id;
    missingId: {
      id = R.id.img_default;
      ImageView imgDefault = rootView.findViewById(id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_refish;
      TextView tvRefish = rootView.findViewById(id);
      if (tvRefish == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivitySelectTimeBinding((RelativeLayout) rootView, imgDefault, rcv, tvNext,
          tvRefish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
