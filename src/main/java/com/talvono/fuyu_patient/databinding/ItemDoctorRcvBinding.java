/*
 * Binds the item_doctor_rcv layout: three image views, three text views, and the root itself
 * exposed as layoutDoctor. inflate creates the tree and passes it to bind. bind finds each child
 * by ID, stops at the first absent one and reports it by resource name, and otherwise calls the
 * private constructor. In a finished binding the root appears twice: as the private rootView
 * returned by getRoot and as the public layoutDoctor field.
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

public final class ItemDoctorRcvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDoctorHead;

  @NonNull
  public final ImageView imgDoctorNext;

  @NonNull
  public final ImageView imgDoctorSelect;

  /**
   * Refers to the root view, the same object getRoot returns, not to a separate child.
   */
  @NonNull
  public final RelativeLayout layoutDoctor;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorText1;

  @NonNull
  public final TextView tvDoctorText2;

  private ItemDoctorRcvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDoctorHead,
      @NonNull ImageView imgDoctorNext, @NonNull ImageView imgDoctorSelect,
      @NonNull RelativeLayout layoutDoctor, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorText1, @NonNull TextView tvDoctorText2) {
    this.rootView = rootView;
    this.imgDoctorHead = imgDoctorHead;
    this.imgDoctorNext = imgDoctorNext;
    this.imgDoctorSelect = imgDoctorSelect;
    this.layoutDoctor = layoutDoctor;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorText1 = tvDoctorText1;
    this.tvDoctorText2 = tvDoctorText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorRcvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, when given, only shapes the layout params.
    // Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_doctor_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorRcvBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID in id before searching, so a break leaves id naming the first
    // view not found.
    missingId: {
      id = R.id.img_doctor_head;
      ImageView imgDoctorHead = (ImageView) rootView.findViewById(id);
      if (imgDoctorHead == null) {
        break missingId;
      }

      id = R.id.img_doctor_next;
      ImageView imgDoctorNext = (ImageView) rootView.findViewById(id);
      if (imgDoctorNext == null) {
        break missingId;
      }

      id = R.id.img_doctor_select;
      ImageView imgDoctorSelect = (ImageView) rootView.findViewById(id);
      if (imgDoctorSelect == null) {
        break missingId;
      }

      // layoutDoctor is taken from the root by cast, not by ID, so it needs no null check and does
      // not change id. A root that is not a RelativeLayout throws ClassCastException here, before
      // the text-view lookups run.
      RelativeLayout layoutDoctor = (RelativeLayout) rootView;

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = (TextView) rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_text1;
      TextView tvDoctorText1 = (TextView) rootView.findViewById(id);
      if (tvDoctorText1 == null) {
        break missingId;
      }

      id = R.id.tv_doctor_text2;
      TextView tvDoctorText2 = (TextView) rootView.findViewById(id);
      if (tvDoctorText2 == null) {
        break missingId;
      }

      // By this point the root has already passed the cast at layoutDoctor, so this cast cannot
      // fail.
      return new ItemDoctorRcvBinding((RelativeLayout) rootView, imgDoctorHead, imgDoctorNext,
          imgDoctorSelect, layoutDoctor, tvDoctorName, tvDoctorText1, tvDoctorText2);
    }
    // When tv_doctor_text1 is absent, id holds R.id.tv_doctor_text1, tv_doctor_text2 is never
    // searched, and the message carries the tv_doctor_text1 entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
