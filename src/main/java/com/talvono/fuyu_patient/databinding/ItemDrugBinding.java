/*
 * Exposes the picture view and four text views of the item_drug layout as final fields of one
 * object. bind searches the root for each child by ID, picture first and specification last, and
 * returns a binding only when every search succeeds. The inflate overloads first build the tree
 * from R.layout.item_drug. Callers holding a view already inflated elsewhere can call bind
 * directly.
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

public final class ItemDrugBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDrugPicture;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvDrugNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpecification;

  private ItemDrugBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDrugPicture,
      @NonNull TextView tvDrugName, @NonNull TextView tvDrugNum, @NonNull TextView tvPrice,
      @NonNull TextView tvSpecification) {
    this.rootView = rootView;
    this.imgDrugPicture = imgDrugPicture;
    this.tvDrugName = tvDrugName;
    this.tvDrugNum = tvDrugNum;
    this.tvPrice = tvPrice;
    this.tvSpecification = tvSpecification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrugBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attach, leaving the root's layout_ attributes unresolved
    // until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below rather than by the inflater. attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrugBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to that view's ID, and the lookups
    // after it are skipped.
    missingId: {
      id = R.id.img_drugPicture;
      ImageView imgDrugPicture = (ImageView) rootView.findViewById(id);
      if (imgDrugPicture == null) {
        break missingId;
      }

      id = R.id.tv_drugName;
      TextView tvDrugName = (TextView) rootView.findViewById(id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tv_drugNum;
      TextView tvDrugNum = (TextView) rootView.findViewById(id);
      if (tvDrugNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView tvSpecification = (TextView) rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }

      // Built only after all five children are found. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemDrugBinding((RelativeLayout) rootView, imgDrugPicture, tvDrugName, tvDrugNum,
          tvPrice, tvSpecification);
    }
    // If tv_price is missing, the name and num lookups have already succeeded, id holds
    // R.id.tv_price, and the exception text ends with its id/tv_price entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
