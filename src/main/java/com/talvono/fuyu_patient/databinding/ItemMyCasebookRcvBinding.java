/*
 * Wraps the item_my_casebook_rcv layout: a RelativeLayout root holding two ImageViews, a TextView
 * and a WordWrapView, each exposed as a final field. Both inflate overloads route through bind.
 * bind resolves the four IDs in order and builds the holder only when every one is found. A lookup
 * that returns null stops the sequence, and that ID's resource name becomes the
 * NullPointerException message.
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
import com.talvono.fuyu_patient.widget.WordWrapView;

public final class ItemMyCasebookRcvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMycasebookHead;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvMycasebookName;

  @NonNull
  public final WordWrapView wwvMycasebook;

  private ItemMyCasebookRcvBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMycasebookHead, @NonNull ImageView imgSelect,
      @NonNull TextView tvMycasebookName, @NonNull WordWrapView wwvMycasebook) {
    this.rootView = rootView;
    this.imgMycasebookHead = imgMycasebookHead;
    this.imgSelect = imgSelect;
    this.tvMycasebookName = tvMycasebookName;
    this.wwvMycasebook = wwvMycasebook;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCasebookRcvBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCasebookRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root because attachToRoot is false. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_my_casebook_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCasebookRcvBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the error below.
    int id;
    missingId: {
      id = R.id.img_mycasebook_head;
      ImageView imgMycasebookHead = rootView.findViewById(id);
      if (imgMycasebookHead == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_mycasebook_name;
      TextView tvMycasebookName = rootView.findViewById(id);
      if (tvMycasebookName == null) {
        break missingId;
      }

      id = R.id.wwv_mycasebook;
      // The generic findViewById casts on assignment, so a view with this ID that is not a
      // WordWrapView throws ClassCastException.
      WordWrapView wwvMycasebook = rootView.findViewById(id);
      if (wwvMycasebook == null) {
        break missingId;
      }

      return new ItemMyCasebookRcvBinding((RelativeLayout) rootView, imgMycasebookHead, imgSelect,
          tvMycasebookName, wwvMycasebook);
    }
    // Example: the head and select images are found but the name TextView is absent, so id is
    // R.id.tv_mycasebook_name and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
