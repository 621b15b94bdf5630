/*
 * Binds the item_home_event layout, a RelativeLayout root containing three plain Views, a
 * LinearLayout and six TextViews, exposed as public final fields. The inflate overloads create the
 * tree and defer to bind, which looks up the ten children in a fixed order. bind throws a
 * NullPointerException naming the first missing ID, and otherwise builds the binding through the
 * private constructor. getRoot hands back the root so the caller can place it.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ItemHomeEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * VBottom, VTop and vDot are typed as plain View, so bind accepts a view of any class at their
   * IDs, while the other fields need the exact widget types.
   */
  @NonNull
  public final View VBottom;

  @NonNull
  public final View VTop;

  @NonNull
  public final LinearLayout layoutView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTextTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDot;

  private ItemHomeEventBinding(@NonNull RelativeLayout rootView, @NonNull View VBottom,
      @NonNull View VTop, @NonNull LinearLayout layoutView, @NonNull TextView tvContent,
      @NonNull TextView tvCountDown, @NonNull TextView tvDetails, @NonNull TextView tvGo,
      @NonNull TextView tvTextTime, @NonNull TextView tvTitle, @NonNull View vDot) {
    this.rootView = rootView;
    this.VBottom = VBottom;
    this.VTop = VTop;
    this.layoutView = layoutView;
    this.tvContent = tvContent;
    this.tvCountDown = tvCountDown;
    this.tvDetails = tvDetails;
    this.tvGo = tvGo;
    this.tvTextTime = tvTextTime;
    this.tvTitle = tvTitle;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent, when given, only to create layout parameters. Attaching is left to
    // the step below so that root stays the layout's own root.
    View root = inflater.inflate(R.layout.item_home_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEventBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookup order decides the error: with V_bottom present but V_top and tv_go both missing,
      // the checks stop at V_top, so only V_top is named.
      id = R.id.V_bottom;
      View VBottom = rootView.findViewById(id);
      if (VBottom == null) {
        break missingId;
      }

      id = R.id.V_top;
      View VTop = rootView.findViewById(id);
      if (VTop == null) {
        break missingId;
      }

      id = R.id.layout_view;
      LinearLayout layoutView = rootView.findViewById(id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_text_time;
      TextView tvTextTime = rootView.findViewById(id);
      if (tvTextTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = rootView.findViewById(id);
      if (vDot == null) {
        break missingId;
      }

      // Casting assumes the layout root is a RelativeLayout, and any other root type throws
      // ClassCastException here.
      return new ItemHomeEventBinding((RelativeLayout) rootView, VBottom, VTop, layoutView,
          tvContent, tvCountDown, tvDetails, tvGo, tvTextTime, tvTitle, vDot);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
