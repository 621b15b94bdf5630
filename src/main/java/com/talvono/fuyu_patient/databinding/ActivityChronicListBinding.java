/*
 * Binds the activity_chronic_list layout, whose two required views are a MagicIndicator and a
 * ViewPager. inflate builds the tree and calls bind, and bind checks both IDs before the private
 * constructor stores them alongside the LinearLayout root.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.widget.indicator.MagicIndicator;

public final class ActivityChronicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator messageMagicIndicator;

  @NonNull
  public final ViewPager vpMessageData;

  private ActivityChronicListBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator messageMagicIndicator, @NonNull ViewPager vpMessageData) {
    this.rootView = rootView;
    this.messageMagicIndicator = messageMagicIndicator;
    this.vpMessageData = vpMessageData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and no attaching, so the root comes back
   * detached.
   */
  @NonNull
  public static ActivityChronicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChronicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chronic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChronicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is looked up first, so if both views are absent the message names
      // message_magic_indicator.
      id = R.id.message_magic_indicator;
      MagicIndicator messageMagicIndicator = rootView.findViewById(id);
      if (messageMagicIndicator == null) {
        break missingId;
      }

      id = R.id.vp_message_data;
      ViewPager vpMessageData = rootView.findViewById(id);
      if (vpMessageData == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityChronicListBinding((LinearLayout) rootView, messageMagicIndicator,
          vpMessageData);
    }
    // getResourceName turns the numeric ID left in id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
