/*
 * Binds the views of the dialog_select_photo layout: a LinearLayout root and four TextViews.
 * Either inflate overload builds the tree and delegates to bind. bind resolves the four children
 * in order and throws a NullPointerException naming the first one that is absent. Callers reach
 * the children through the public final fields and the root through getRoot.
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

public final class DialogSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNativeAlbum;

  @NonNull
  public final TextView tvSelectFinePhoto;

  @NonNull
  public final TextView tvSelectPhotoCancle;

  @NonNull
  public final TextView tvTakePhoto;

  private DialogSelectPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNativeAlbum, @NonNull TextView tvSelectFinePhoto,
      @NonNull TextView tvSelectPhotoCancle, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvNativeAlbum = tvNativeAlbum;
    this.tvSelectFinePhoto = tvSelectFinePhoto;
    this.tvSelectPhotoCancle = tvSelectPhotoCancle;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, typed as LinearLayout because bind cast it when
    // constructing the instance.
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout parameters for the root even though attachment
    // here is always false. The root is added to the parent only in the check below.
    View root = inflater.inflate(R.layout.dialog_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_native_album;
      TextView tvNativeAlbum = rootView.findViewById(id);
      if (tvNativeAlbum == null) {
        break missingId;
      }

      id = R.id.tv_select_fine_photo;
      TextView tvSelectFinePhoto = rootView.findViewById(id);
      if (tvSelectFinePhoto == null) {
        break missingId;
      }

      // If tv_native_album and tv_select_fine_photo are found but this lookup fails, id holds
      // R.id.tv_select_photo_cancle and tv_take_photo is never searched for.
      id = R.id.tv_select_photo_cancle;
      TextView tvSelectPhotoCancle = rootView.findViewById(id);
      if (tvSelectPhotoCancle == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      return new DialogSelectPhotoBinding((LinearLayout) rootView, tvNativeAlbum, tvSelectFinePhoto,
          tvSelectPhotoCancle, tvTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
