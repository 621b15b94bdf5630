/*
 * Maps the activity_pay layout, whose root is a RelativeLayout, onto 14 typed view fields. inflate
 * creates the tree from the layout resource and forwards its root to bind. bind checks each
 * required id in turn and either builds the binding with all views found or throws a
 * NullPointerException that names the first absent id.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPayNext;

  @NonNull
  public final Button btnPayPrice;

  @NonNull
  public final LinearLayout layoutBottonPay;

  @NonNull
  public final RelativeLayout layoutPay1;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final RecyclerView rcvPay;

  @NonNull
  public final TextView tvCasebookSize;

  @NonNull
  public final TextView tvDoctorSize;

  @NonNull
  public final TextView tvPayOrderdataId;

  @NonNull
  public final TextView tvPayOrderdataIdcard;

  @NonNull
  public final TextView tvPayOrderdataName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWt;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Only bind calls this, after confirming every view exists, so no field can be null; the
   * constructor just stores the references.
   */
  private ActivityPayBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPayNext,
      @NonNull Button btnPayPrice, @NonNull LinearLayout layoutBottonPay,
      @NonNull RelativeLayout layoutPay1, @NonNull LinearLayout layoutTime,
      @NonNull RecyclerView rcvPay, @NonNull TextView tvCasebookSize, @NonNull TextView tvDoctorSize,
      @NonNull TextView tvPayOrderdataId, @NonNull TextView tvPayOrderdataIdcard,
      @NonNull TextView tvPayOrderdataName, @NonNull TextView tvTime, @NonNull TextView tvWt,
      @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.btnPayNext = btnPayNext;
    this.btnPayPrice = btnPayPrice;
    this.layoutBottonPay = layoutBottonPay;
    this.layoutPay1 = layoutPay1;
    this.layoutTime = layoutTime;
    this.rcvPay = rcvPay;
    this.tvCasebookSize = tvCasebookSize;
    this.tvDoctorSize = tvDoctorSize;
    this.tvPayOrderdataId = tvPayOrderdataId;
    this.tvPayOrderdataIdcard = tvPayOrderdataIdcard;
    this.tvPayOrderdataName = tvPayOrderdataName;
    this.tvTime = tvTime;
    this.tvWt = tvWt;
    this.tvXieyi = tvXieyi;
  }

  /**
   * Gives back the RelativeLayout that bind was given, which is the tree's top view and not a
   * parent it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since the code calls parent.addView
   * without checking it.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, so the returned view is the layout's own root. A
    // non-null parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // Adding the root here keeps bind's input the layout root whether or not attachment was
    // requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every id below. Each findViewById result is
   * assigned to a typed local, so a view of a different class under one of these ids fails with a
   * ClassCastException.
   */
  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves the failing id
    // there; for example, a missing rcv_pay leaves R.id.rcv_pay.
    missingId: {
      // The checks run in this order and stop at the first failure, so a layout missing several
      // views reports only the earliest one in this list.
      id = R.id.btn_pay_next;
      Button btnPayNext = rootView.findViewById(id);
      if (btnPayNext == null) {
        break missingId;
      }

      id = R.id.btn_pay_price;
      Button btnPayPrice = rootView.findViewById(id);
      if (btnPayPrice == null) {
        break missingId;
      }

      id = R.id.layout_botton_pay;
      LinearLayout layoutBottonPay = rootView.findViewById(id);
      if (layoutBottonPay == null) {
        break missingId;
      }

      id = R.id.layout_pay1;
      RelativeLayout layoutPay1 = rootView.findViewById(id);
      if (layoutPay1 == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.rcv_pay;
      RecyclerView rcvPay = rootView.findViewById(id);
      if (rcvPay == null) {
        break missingId;
      }

      id = R.id.tv_casebook_size;
      TextView tvCasebookSize = rootView.findViewById(id);
      if (tvCasebookSize == null) {
        break missingId;
      }

      id = R.id.tv_doctor_size;
      TextView tvDoctorSize = rootView.findViewById(id);
      if (tvDoctorSize == null) {
        break missingId;
      }

      id = R.id.tv_pay_orderdata_id;
      TextView tvPayOrderdataId = rootView.findViewById(id);
      if (tvPayOrderdataId == null) {
        break missingId;
      }

      id = R.id.tv_pay_orderdata_idcard;
      TextView tvPayOrderdataIdcard = rootView.findViewById(id);
      if (tvPayOrderdataIdcard == null) {
        break missingId;
      }

      id = R.id.tv_pay_orderdata_name;
      TextView tvPayOrderdataName = rootView.findViewById(id);
      if (tvPayOrderdataName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wt;
      TextView tvWt = rootView.findViewById(id);
      if (tvWt == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      // Reached only if all 14 lookups succeeded; the cast requires the layout's top element to be
      // a RelativeLayout.
      return new ActivityPayBinding((RelativeLayout) rootView, btnPayNext, btnPayPrice,
          layoutBottonPay, layoutPay1, layoutTime, rcvPay, tvCasebookSize, tvDoctorSize,
          tvPayOrderdataId, tvPayOrderdataIdcard, tvPayOrderdataName, tvTime, tvWt, tvXieyi);
    }
    // Turns the failing id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
