/*
 * Binds the activity_follow_up_list layout, holding its LinearLayout root, a MagicIndicator and a
 * ViewPager in final fields. inflate builds the tree and passes its root to bind, which looks up
 * message_magic_indicator and then vp_message_data. Both must be present; the first one not found
 * is named in the thrown exception.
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

public final class ActivityFollowUpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator messageMagicIndicator;

  @NonNull
  public final ViewPager vpMessageData;

  private ActivityFollowUpListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFollowUpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_follow_up_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowUpListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Looked up first, so when both views are missing only message_magic_indicator is reported.
      id = R.id.message_magic_indicator;
      // The assignment casts the found view to MagicIndicator, so a view of any other class with
      // this id fails with ClassCastException.
      MagicIndicator messageMagicIndicator = rootView.findViewById(id);
      if (messageMagicIndicator == null) {
        break missingId;
      }

      id = R.id.vp_message_data;
      ViewPager vpMessageData = rootView.findViewById(id);
      if (vpMessageData == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityFollowUpListBinding((LinearLayout) rootView, messageMagicIndicator,
          vpMessageData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
