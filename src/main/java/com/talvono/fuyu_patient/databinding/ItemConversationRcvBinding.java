/*
 * Holds direct references to the views of the item_conversation_rcv layout, so callers can read
 * and set them without repeated lookups. Both inflate overloads build the view tree and hand it to
 * bind. An existing tree can also go straight to bind, which finds each of the five child views by
 * ID and only then calls the private constructor. A binding is therefore either complete, with
 * every public field non-null, or never created, because a missing child ends in an exception.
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
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ItemConversationRcvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView messageLvTvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  private ItemConversationRcvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHead,
      @NonNull TextView messageLvTvMsg, @NonNull TextView tvName, @NonNull TextView tvText,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.messageLvTvMsg = messageLvTvMsg;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationRcvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to resolve the root's layout_
    // attributes against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below, so the same root is
    // returned either way. A non-null parent still lets the inflater build matching layout params.
    // With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_conversation_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationRcvBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first. When a lookup returns null and breaks out of this
    // block, id names the first missing view, and the lookups after it are skipped.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = (ImageView) rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.message_lv_tv_msg;
      TextView messageLvTvMsg = (TextView) rootView.findViewById(id);
      if (messageLvTvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree whose root is another type fails here with
      // ClassCastException even when every child was found.
      return new ItemConversationRcvBinding((RelativeLayout) rootView, imgHead, messageLvTvMsg,
          tvName, tvText, tvTime);
    }
    // getResourceName turns the int ID into a readable package:id/entry name; if tv_name were
    // absent, the message would end with id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
