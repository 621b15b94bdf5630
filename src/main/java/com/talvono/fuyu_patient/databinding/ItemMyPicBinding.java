/*
 * Holds references into the item_my_pic layout: a RelativeLayout root with a ChatImageView, a
 * CircleImageView and two TextViews. Callers either inflate a new copy or bind an existing view.
 * bind resolves chativ_pic, civ_photo, tv_name and tv_time in order and returns the holder only if
 * all four are found. Otherwise it throws a NullPointerException that names the failed ID.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.ui.chat.ChatImageView;
import com.talvono.fuyu_patient.widget.CircleImageView;

public final class ItemMyPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatImageView chativPic;

  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemMyPicBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatImageView chativPic, @NonNull CircleImageView civPhoto,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.chativPic = chativPic;
    this.civPhoto = civPhoto;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the result is detached and its root has no layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the call return the item root instead of parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_my_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the error below.
    int id;
    missingId: {
      id = R.id.chativ_pic;
      // Assigned through the generic findViewById, so a view with this ID that is not a
      // ChatImageView throws ClassCastException here rather than returning null.
      ChatImageView chativPic = rootView.findViewById(id);
      if (chativPic == null) {
        break missingId;
      }

      id = R.id.civ_photo;
      CircleImageView civPhoto = rootView.findViewById(id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMyPicBinding((RelativeLayout) rootView, chativPic, civPhoto, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
