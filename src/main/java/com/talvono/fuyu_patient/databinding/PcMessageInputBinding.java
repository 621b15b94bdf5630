/*
 * Wraps the pc_message_input layout: a LinearLayout root whose eight descendants, a
 * RelativeLayout, a ViewPager and six LinearLayouts, become typed final fields. inflate builds the
 * tree, attaches it when asked and calls bind. bind checks every id in the order the constructor
 * takes them. The first absent id ends the checks and is reported by name, so a constructed
 * binding never has a null field.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvono.fuyu_patient.R;

public final class PcMessageInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomHideLayout;

  /**
   * Declared as the androidx ViewPager, so the view with this id must be that class or a subclass
   * for the lookup in bind to assign without a ClassCastException.
   */
  @NonNull
  public final ViewPager faceCategroyViewPager;

  @NonNull
  public final LinearLayout faceLayout;

  /**
   * bind reads iv_image as a LinearLayout, so the layout must declare that id on a LinearLayout or
   * a subclass.
   */
  @NonNull
  public final LinearLayout ivImage;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout moreLayout;

  private PcMessageInputBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomHideLayout, @NonNull ViewPager faceCategroyViewPager,
      @NonNull LinearLayout faceLayout, @NonNull LinearLayout ivImage,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llPic, @NonNull LinearLayout moreLayout) {
    this.rootView = rootView;
    this.bottomHideLayout = bottomHideLayout;
    this.faceCategroyViewPager = faceCategroyViewPager;
    this.faceLayout = faceLayout;
    this.ivImage = ivImage;
    this.llCamera = llCamera;
    this.llLocation = llLocation;
    this.llPic = llPic;
    this.moreLayout = moreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PcMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PcMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout root instead of parent; attaching is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pc_message_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PcMessageInputBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The eight lookups stop at the first null. If ll_location is missing, bottomHideLayout
    // through ll_camera are found, id is R.id.ll_location at the break, and ll_pic and moreLayout
    // are never looked up.
    missingId: {
      id = R.id.bottomHideLayout;
      RelativeLayout bottomHideLayout = rootView.findViewById(id);
      if (bottomHideLayout == null) {
        break missingId;
      }

      id = R.id.faceCategroyViewPager;
      ViewPager faceCategroyViewPager = rootView.findViewById(id);
      if (faceCategroyViewPager == null) {
        break missingId;
      }

      id = R.id.faceLayout;
      LinearLayout faceLayout = rootView.findViewById(id);
      if (faceLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      LinearLayout ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = rootView.findViewById(id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      LinearLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a non-LinearLayout root fails
      // here with ClassCastException.
      return new PcMessageInputBinding((LinearLayout) rootView, bottomHideLayout,
          faceCategroyViewPager, faceLayout, ivImage, llCamera, llLocation, llPic, moreLayout);
    }
    // Converts the last tried id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
