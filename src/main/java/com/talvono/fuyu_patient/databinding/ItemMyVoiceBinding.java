/*
 * Wraps the item_my_voice layout: a RelativeLayout root holding a CircleImageView and four
 * TextViews as final fields. inflate builds the view tree and forwards it to bind. bind searches
 * for civ_photo, tv_length, tv_name, tv_time and tv_voice in that order. The holder is built only
 * when all five are found; the first miss produces a NullPointerException naming that ID's
 * resource.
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
import com.talvono.fuyu_patient.widget.CircleImageView;

public final class ItemMyVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoice;

  private ItemMyVoiceBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView civPhoto,
      @NonNull TextView tvLength, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.civPhoto = civPhoto;
    this.tvLength = tvLength;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVoice = tvVoice;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives correct layout params and still
    // returns the item root. A true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the error below.
    int id;
    missingId: {
      id = R.id.civ_photo;
      CircleImageView civPhoto = rootView.findViewById(id);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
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

      id = R.id.tv_voice;
      TextView tvVoice = rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      return new ItemMyVoiceBinding((RelativeLayout) rootView, civPhoto, tvLength, tvName, tvTime,
          tvVoice);
    }
    // Example: civ_photo and tv_length are found but tv_name is absent, so id is R.id.tv_name and
    // tv_time and tv_voice are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
