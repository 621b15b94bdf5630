/*
 * Inflates or wraps the item_item_jianyishu_rcv layout and keeps typed references to its
 * LinearLayout root and its two TextViews. Both inflate overloads pass the new tree to bind. bind
 * looks each view up by ID once, so callers can use the fields instead of searching again. If a
 * view is absent, bind throws a NullPointerException that names its resource.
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

import com.talvono.fuyu_patient.R;

public final class ItemItemJianyishuRcvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemItemContent;

  @NonNull
  public final TextView tvItemItemName;

  private ItemItemJianyishuRcvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemItemContent, @NonNull TextView tvItemItemName) {
    this.rootView = rootView;
    this.tvItemItemContent = tvItemItemContent;
    this.tvItemItemName = tvItemItemName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemJianyishuRcvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemJianyishuRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params, and the call
    // still returns the layout's own root for bind; passing true would return parent instead. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_item_jianyishu_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemJianyishuRcvBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the error below.
    int id;
    missingId: {
      id = R.id.tv_item_item_content;
      // findViewById searches rootView and all its descendants. Lookups run in field order, so if
      // both TextViews are absent the message names tv_item_item_content.
      TextView tvItemItemContent = rootView.findViewById(id);
      if (tvItemItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_item_name;
      TextView tvItemItemName = rootView.findViewById(id);
      if (tvItemItemName == null) {
        break missingId;
      }

      return new ItemItemJianyishuRcvBinding((LinearLayout) rootView, tvItemItemContent,
          tvItemItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
