/*
 * Binds the views of the dialog_img layout: a RelativeLayout root, an ImageView, two TextViews and
 * a ViewPager. The inflate overloads create the tree and delegate to bind. bind resolves all four
 * children by ID beneath the root and constructs the instance only when every lookup succeeds. The
 * constructor is private, so bind is the only way to obtain an instance.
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
import androidx.viewpager.widget.ViewPager;

import com.talvono.fuyu_patient.R;

public final class DialogImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvBitPhontT2;

  @NonNull
  public final TextView tvDialogPhontT1;

  @NonNull
  public final ViewPager vpDialogPhoto;

  private DialogImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvBitPhontT2, @NonNull TextView tvDialogPhontT1,
      @NonNull ViewPager vpDialogPhoto) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvBitPhontT2 = tvBitPhontT2;
    this.tvDialogPhontT1 = tvDialogPhontT1;
    this.vpDialogPhoto = vpDialogPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root gets no parent layout
    // parameters and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_bit_phont_t2;
      TextView tvBitPhontT2 = rootView.findViewById(id);
      if (tvBitPhontT2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_phont_t1;
      TextView tvDialogPhontT1 = rootView.findViewById(id);
      if (tvDialogPhontT1 == null) {
        break missingId;
      }

      id = R.id.vp_dialog_photo;
      // findViewById returns the type the variable asks for, so a view with this ID that is not a
      // ViewPager fails with ClassCastException rather than being treated as missing.
      ViewPager vpDialogPhoto = rootView.findViewById(id);
      if (vpDialogPhoto == null) {
        break missingId;
      }

      return new DialogImgBinding((RelativeLayout) rootView, imgClose, tvBitPhontT2,
          tvDialogPhontT1, vpDialogPhoto);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. An ID
    // unknown to these resources makes it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
