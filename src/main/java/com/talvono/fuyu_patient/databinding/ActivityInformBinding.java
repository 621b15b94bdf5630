/*
 * Binds the activity_inform layout, rooted in a LinearLayout, to its MagicIndicator and ViewPager.
 * The inflate overloads produce the tree and delegate to bind. bind resolves
 * message_magic_indicator and then vp_message_data, throwing on the first one missing, so a
 * returned binding always has both.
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

public final class ActivityInformBinding implements ViewBinding {
  /**
   * Private; it is exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator messageMagicIndicator;

  @NonNull
  public final ViewPager vpMessageData;

  private ActivityInformBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ActivityInformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is attached afterwards, and only if
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_inform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Example: if message_magic_indicator is absent, the block exits here with id set to it, and
      // vp_message_data is never looked up.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityInformBinding((LinearLayout) rootView, messageMagicIndicator,
          vpMessageData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
