/*
 * Binds the item_myorderfragment1 layout, a LinearLayout root containing an ImageView and a
 * RecyclerView. inflate creates the tree and passes it to bind. bind finds img_default, then
 * rcv_my_order, and builds the holder only if both exist. Otherwise it throws a
 * NullPointerException with the missing ID's resource name.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ItemMyorderfragment1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDefault;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvMyOrder;

  private ItemMyorderfragment1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDefault, @NonNull RecyclerView rcvMyOrder) {
    this.rootView = rootView;
    this.imgDefault = imgDefault;
    this.rcvMyOrder = rcvMyOrder;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyorderfragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyorderfragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root. The parent, if any, contributes
    // layout params, and a true attachToParent needs it non-null.
    View root = inflater.inflate(R.layout.item_myorderfragment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyorderfragment1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the error below.
    int id;
    missingId: {
      id = R.id.img_default;
      ImageView imgDefault = rootView.findViewById(id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.rcv_my_order;
      RecyclerView rcvMyOrder = rootView.findViewById(id);
      if (rcvMyOrder == null) {
        break missingId;
      }

      // Requires the bound view to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ItemMyorderfragment1Binding((LinearLayout) rootView, imgDefault, rcvMyOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
