/*
 * Binds the six text views of the item_follow_up_list_rcv layout under a RelativeLayout root.
 * inflate builds the tree and calls bind, which checks the children in a fixed order and creates
 * the binding only when none are missing. Some IDs here share names with other layouts' views,
 * which is safe because each search is limited to this binding's root.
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

public final class ItemFollowUpListRcvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCd;

  @NonNull
  public final TextView tvCkbg;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  private ItemFollowUpListRcvBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCd,
      @NonNull TextView tvCkbg, @NonNull TextView tvDoctorName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.tvCd = tvCd;
    this.tvCkbg = tvCkbg;
    this.tvDoctorName = tvDoctorName;
    this.tvStatus = tvStatus;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUpListRcvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes wait for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUpListRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, never by the inflater. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_up_list_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUpListRcvBinding bind(@NonNull View rootView) {
    int id;
    // The ID is stored in id before each search, so a null result breaks out with id pointing at
    // the missing view.
    missingId: {
      id = R.id.tv_cd;
      TextView tvCd = (TextView) rootView.findViewById(id);
      if (tvCd == null) {
        break missingId;
      }

      id = R.id.tv_ckbg;
      TextView tvCkbg = (TextView) rootView.findViewById(id);
      if (tvCkbg == null) {
        break missingId;
      }

      // R.id.tv_doctor_name is also looked up by the doctor item's binding; because findViewById
      // searches only under rootView, this finds the view in this layout's tree.
      id = R.id.tv_doctor_name;
      TextView tvDoctorName = (TextView) rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = (TextView) rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = (TextView) rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      // The constructor is reached only with all six children found. The cast fails with
      // ClassCastException for a root that is not a RelativeLayout.
      return new ItemFollowUpListRcvBinding((RelativeLayout) rootView, tvCd, tvCkbg, tvDoctorName,
          tvStatus, tvTime1, tvTime2);
    }
    // If tv_time1 is missing, id holds R.id.tv_time1, tv_time2 is never searched, and the message
    // names the tv_time1 entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
