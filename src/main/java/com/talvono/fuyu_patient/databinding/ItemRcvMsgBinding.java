/*
 * Holds typed references to the children of the item_rcv_msg layout: a LinearLayout, two TextViews
 * and a plain View, under a LinearLayout root. Callers get an instance through inflate, which
 * creates the tree and delegates to bind, or by calling bind on a view they already have. bind
 * either returns a fully populated binding or throws, so no partially bound instance can exist.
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

/**
 * A view binding class for the layout file <code>item_rcv_msg.xml</code>.
 */
public final class ItemRcvMsgBinding implements ViewBinding {
  /** The root view of this binding layout. */
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNext;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * vRemind is typed only as View, so bind accepts any view class carrying the v_remind ID, and
   * callers get no widget-specific methods on it.
   */
  @NonNull
  public final View vRemind;

  private ItemRcvMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutNext,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull View vRemind) {
    this.rootView = rootView;
    this.layoutNext = layoutNext;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.vRemind = vRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcvMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcvMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached but with the parent's layout parameters; it is added to
    // parent only when attachToParent is set, and a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_rcv_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcvMsgBinding bind(@NonNull View rootView) {
    // Lookups run in the order layout_next, tv_content, tv_time, v_remind, and id tracks the
    // current one, so the exception names the first ID that is absent.
    int id;
    missingId: {
      id = R.id.layout_next;
      LinearLayout layoutNext = rootView.findViewById(id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_remind;
      View vRemind = rootView.findViewById(id);
      if (vRemind == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when the view passed to bind has
      // another class, even if all four IDs resolved.
      return new ItemRcvMsgBinding((LinearLayout) rootView, layoutNext, tvContent, tvTime, vRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
