/*
 * Holds typed references to the crop_image_view layout: two image views and a CropOverlayView.
 * Unlike a normal binding, this layout can only be inflated directly into a caller-supplied
 * parent. The binding then treats that parent as its root, and bind searches the parent for all
 * three views.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.widget.camera.cropper.CropOverlayView;

public final class CropImageViewBinding implements ViewBinding {
  /**
   * Typed as plain View because, when created through inflate, the root is the caller's parent and
   * not a view this layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final ImageView imgYulan;

  @NonNull
  public final CropOverlayView overlayCrop;

  private CropImageViewBinding(@NonNull View rootView, @NonNull ImageView imgCrop,
      @NonNull ImageView imgYulan, @NonNull CropOverlayView overlayCrop) {
    this.rootView = rootView;
    this.imgCrop = imgCrop;
    this.imgYulan = imgYulan;
    this.overlayCrop = overlayCrop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since the layout is always added into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent. The parent, not the
    // layout's own top view, therefore becomes the binding's root.
    inflater.inflate(R.layout.crop_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CropImageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_crop;
      ImageView imgCrop = rootView.findViewById(id);
      if (imgCrop == null) {
        break missingId;
      }

      id = R.id.img_yulan;
      ImageView imgYulan = rootView.findViewById(id);
      if (imgYulan == null) {
        break missingId;
      }

      id = R.id.overlay_crop;
      CropOverlayView overlayCrop = rootView.findViewById(id);
      if (overlayCrop == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, so any view containing these
      // three ids can be bound.
      return new CropImageViewBinding(rootView, imgCrop, imgYulan, overlayCrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
