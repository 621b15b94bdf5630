/*
 * Wraps the item_follow_up_rcv layout: a LinearLayout root holding an image view and its caption
 * text view. inflate builds the tree and passes it to bind. bind finds both children by ID and
 * throws, naming the first one absent, if either is missing.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ItemFollowUpRcvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvImgName;

  private ItemFollowUpRcvBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvImgName) {
    this.rootView = rootView;
    this.img = img;
    this.tvImgName = tvImgName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUpRcvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUpRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does. A null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.item_follow_up_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUpRcvBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break reports the view that was not found; if
    // img is missing, tv_img_name is not searched.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_img_name;
      TextView tvImgName = (TextView) rootView.findViewById(id);
      if (tvImgName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new ItemFollowUpRcvBinding((LinearLayout) rootView, img, tvImgName);
    }
    // Turns the int ID into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
