/*
 * Binds the item_img_rcv layout, a RelativeLayout root holding two ImageViews and a TextView, to
 * public final fields. Inflation creates the tree and passes it to bind. bind checks img_big,
 * img_delete and tv_msg in that order and builds the binding only when all three are found.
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

public final class ItemImgRcvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBig;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private, and the only caller is bind, after all three lookups returned non-null views.
   */
  private ItemImgRcvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBig,
      @NonNull ImageView imgDelete, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.imgBig = imgBig;
    this.imgDelete = imgDelete;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgRcvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the view parent-based layout parameters while
    // still returning the layout root itself.
    View root = inflater.inflate(R.layout.item_img_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgRcvBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img_big;
      ImageView imgBig = rootView.findViewById(id);
      if (imgBig == null) {
        break missingId;
      }

      // Example: with img_big present and img_delete absent, id is R.id.img_delete when the break
      // below runs, so tv_msg is never looked up.
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      return new ItemImgRcvBinding((RelativeLayout) rootView, imgBig, imgDelete, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
