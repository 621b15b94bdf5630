/*
 * Binds the fragment_order layout: a LinearLayout root holding a MagicIndicator, two TextViews and
 * a ViewPager. inflate creates the tree and calls bind, which resolves the four children in order
 * and throws naming the first missing ID. The indicator and the pager are exposed as separate
 * fields; this class does not link them to each other.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.widget.indicator.MagicIndicator;

/**
 * Each public field is final and set once in the constructor, so replacing a view in the tree does
 * not update the binding.
 */
public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator messageMagicIndicator;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvInquiry;

  @NonNull
  public final ViewPager vpMessageData;

  /**
   * Only assigns fields; bind has already checked every argument for null.
   */
  private FragmentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator messageMagicIndicator, @NonNull TextView tvBuy,
      @NonNull TextView tvInquiry, @NonNull ViewPager vpMessageData) {
    this.rootView = rootView;
    this.messageMagicIndicator = messageMagicIndicator;
    this.tvBuy = tvBuy;
    this.tvInquiry = tvInquiry;
    this.vpMessageData = vpMessageData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view under this ID that is not a MagicIndicator would make the assignment throw
      // ClassCastException instead of reaching the missing-ID path.
      id = R.id.message_magic_indicator;
      MagicIndicator messageMagicIndicator = rootView.findViewById(id);
      if (messageMagicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_inquiry;
      TextView tvInquiry = rootView.findViewById(id);
      if (tvInquiry == null) {
        break missingId;
      }

      // The pager is looked up last; if it is absent, all three earlier views were found.
      id = R.id.vp_message_data;
      ViewPager vpMessageData = rootView.findViewById(id);
      if (vpMessageData == null) {
        break missingId;
      }

      // All four children are non-null here; the root must be a LinearLayout for the cast to
      // succeed.
      return new FragmentOrderBinding((LinearLayout) rootView, messageMagicIndicator, tvBuy,
          tvInquiry, vpMessageData);
    }
    // id holds the failed lookup, e.g. R.id.tv_inquiry if only that TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
