/*
 * Connects PayActivity to its layout through ButterKnife. The constructor looks up each required
 * view by resource ID, stores it in the activity's fields, and wires four views to the activity's
 * onViewClicked handler. unbind later releases all of it. The one-argument constructor searches
 * the activity's window decor view, so it must run after the content view is set or the lookups
 * fail. unbind may be called once; a second call throws.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which also marks that the
   * bindings were already cleared.
   */
  private PayActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the same holds for the three view
   * fields below.
   */
  private View tvRightView;

  private View btnPayNextView;

  private View backView;

  private View xieyiView;

  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an IllegalStateException naming the field if the ID
    // is absent from the layout or the view is not of the given class. A layout edit that drops
    // one of these views therefore fails at bind time rather than later with a null field.
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.rcvPay = Utils.findRequiredViewAsType(source, R.id.rcv_pay, "field 'rcvPay'", RecyclerView.class);
    target.btnPayPrice = Utils.findRequiredViewAsType(source, R.id.btn_pay_price, "field 'btnPayPrice'", Button.class);
    // Views that both fill a field and carry a click handler are looked up once as a plain View
    // and then cast. That way the same instance gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // All four click handlers route to the single onViewClicked method, which must tell the views
    // apart by their ID. The debouncing listener drops extra taps that arrive before it re-enables
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    target.tvPayOrderdataId = Utils.findRequiredViewAsType(source, R.id.tv_pay_orderdata_id, "field 'tvPayOrderdataId'", TextView.class);
    target.tvPayOrderdataName = Utils.findRequiredViewAsType(source, R.id.tv_pay_orderdata_name, "field 'tvPayOrderdataName'", TextView.class);
    target.tvPayOrderdataIdcard = Utils.findRequiredViewAsType(source, R.id.tv_pay_orderdata_idcard, "field 'tvPayOrderdataIdcard'", TextView.class);
    target.imgDoctorHead = Utils.findRequiredViewAsType(source, R.id.img_doctor_head, "field 'imgDoctorHead'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorText1 = Utils.findRequiredViewAsType(source, R.id.tv_doctor_text1, "field 'tvDoctorText1'", TextView.class);
    target.tvDoctorText2 = Utils.findRequiredViewAsType(source, R.id.tv_doctor_text2, "field 'tvDoctorText2'", TextView.class);
    target.imgDoctorSelect = Utils.findRequiredViewAsType(source, R.id.img_doctor_select, "field 'imgDoctorSelect'", ImageView.class);
    target.imgDoctorNext = Utils.findRequiredViewAsType(source, R.id.img_doctor_next, "field 'imgDoctorNext'", ImageView.class);
    target.tvCasebookSize = Utils.findRequiredViewAsType(source, R.id.tv_casebook_size, "field 'tvCasebookSize'", TextView.class);
    target.tv_wt = Utils.findRequiredViewAsType(source, R.id.tv_wt, "field 'tv_wt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay_next, "field 'btnPayNext' and method 'onViewClicked'");
    target.btnPayNext = Utils.castView(view, R.id.btn_pay_next, "field 'btnPayNext'", Button.class);
    btnPayNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottonPay = Utils.findRequiredViewAsType(source, R.id.layout_botton_pay, "field 'layoutBottonPay'", LinearLayout.class);
    target.layoutPay1 = Utils.findRequiredViewAsType(source, R.id.layout_pay1, "field 'layoutPay1'", RelativeLayout.class);
    target.tvDoctorSize = Utils.findRequiredViewAsType(source, R.id.tv_doctor_size, "field 'tvDoctorSize'", TextView.class);
    // The back and agreement views have no field in the activity; they are bound only for their
    // click handler.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onViewClicked'");
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled
    // listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected with their layout even if the activity object
    // outlives it.
    target.tvMiddle = null;
    target.rcvPay = null;
    target.btnPayPrice = null;
    target.tvRight = null;
    target.tvTime = null;
    target.layoutTime = null;
    target.tvPayOrderdataId = null;
    target.tvPayOrderdataName = null;
    target.tvPayOrderdataIdcard = null;
    target.imgDoctorHead = null;
    target.tvDoctorName = null;
    target.tvDoctorText1 = null;
    target.tvDoctorText2 = null;
    target.imgDoctorSelect = null;
    target.imgDoctorNext = null;
    target.tvCasebookSize = null;
    target.tv_wt = null;
    target.btnPayNext = null;
    target.layoutBottonPay = null;
    target.layoutPay1 = null;
    target.tvDoctorSize = null;

    // Removing the listeners breaks the reference each view holds back to the activity through its
    // anonymous listener.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btnPayNextView.setOnClickListener(null);
    btnPayNextView = null;
    backView.setOnClickListener(null);
    backView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
  }
}
