/*
 * Binds the item_mine_vp layout, a RelativeLayout root with three TextViews. inflate creates the
 * tree, and bind fetches tv_go_patient_list, tv_name and tv_sex in that order. The holder is built
 * only after all three resolve, so its fields are never null. A failed lookup throws a
 * NullPointerException with the resource name of that ID.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ItemMineVpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvGoPatientList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  private ItemMineVpBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvGoPatientList, @NonNull TextView tvName, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.tvGoPatientList = tvGoPatientList;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root, not parent. Attaching is
    // done by addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineVpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the error below.
    int id;
    missingId: {
      id = R.id.tv_go_patient_list;
      TextView tvGoPatientList = rootView.findViewById(id);
      if (tvGoPatientList == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout; any other type fails with
      // ClassCastException.
      return new ItemMineVpBinding((RelativeLayout) rootView, tvGoPatientList, tvName, tvSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
