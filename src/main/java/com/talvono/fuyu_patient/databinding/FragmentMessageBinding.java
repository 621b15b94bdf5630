/*
 * Binds the fragment_message layout, whose root is a RelativeLayout rather than a LinearLayout.
 * bind looks up an EasyRefreshLayout, an ImageView and a RecyclerView in that order, and inflate
 * routes through it, so a missing child shows up as an exception at inflation time instead of a
 * later null field.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.widget.refreshview.EasyRefreshLayout;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyRefreshLayout commoAttention;

  @NonNull
  public final ImageView imgBaoxian;

  @NonNull
  public final RecyclerView rcv;

  private FragmentMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyRefreshLayout commoAttention, @NonNull ImageView imgBaoxian,
      @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.commoAttention = commoAttention;
    this.imgBaoxian = imgBaoxian;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because the add is done manually
    // next.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID and the field are both spelled commo_attention and must match the layout exactly
      // for the lookup to succeed.
      id = R.id.commo_attention;
      EasyRefreshLayout commoAttention = rootView.findViewById(id);
      if (commoAttention == null) {
        break missingId;
      }

      id = R.id.img_baoxian;
      ImageView imgBaoxian = rootView.findViewById(id);
      if (imgBaoxian == null) {
        break missingId;
      }

      // Checked last; an absent rcv is reported only if both earlier lookups succeeded.
      id = R.id.rcv;
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if this binding is applied to a view
      // with another root type.
      return new FragmentMessageBinding((RelativeLayout) rootView, commoAttention, imgBaoxian, rcv);
    }
    // id still holds the failed lookup, e.g. R.id.img_baoxian if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
