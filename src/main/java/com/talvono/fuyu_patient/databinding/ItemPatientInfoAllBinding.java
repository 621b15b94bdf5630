/*
 * Wraps the view tree of the item_patient_info_all layout so callers get typed references to a
 * delete ImageView, a background RelativeLayout and four TextViews instead of looking each one up
 * by ID. Both inflate overloads end in bind, which resolves every child once and passes them to
 * the private constructor, so an instance exists only when all six views were found. After
 * construction the object holds nothing but these final references and the ConstraintLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

/**
 * A view binding class for the layout file <code>item_patient_info_all.xml</code>.
 */
public final class ItemPatientInfoAllBinding implements ViewBinding {
  /** The root view of this binding layout. */
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null after construction, because bind throws before it reaches the
   * constructor if any lookup returns null.
   */
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemPatientInfoAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDelete, @NonNull RelativeLayout layoutBg, @NonNull TextView tvContent,
      @NonNull TextView tvEdit, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.layoutBg = layoutBg;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientInfoAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientInfoAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout parameters to the root
    // without attaching it. Attaching separately below means bind always receives the layout's own
    // root and not the parent. With a null parent and attachToParent true, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_patient_info_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientInfoAllBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the first
    // missing view. For example, if tv_edit is absent, the fourth lookup breaks out and the
    // message ends with the resource name of tv_edit.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      RelativeLayout layoutBg = rootView.findViewById(id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root class
      // raises ClassCastException here, even when all six IDs were found.
      return new ItemPatientInfoAllBinding((ConstraintLayout) rootView, imgDelete, layoutBg,
          tvContent, tvEdit, tvName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
