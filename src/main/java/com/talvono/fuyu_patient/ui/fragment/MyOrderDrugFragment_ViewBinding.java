/*
 * Finds MyOrderDrugFragment's RecyclerView, EasyRefreshLayout and placeholder image in the
 * inflated layout and assigns them to its fields. Any missing id fails at construction. unbind
 * nulls those fields and throws if it runs a second time.
 */
package com.talvono.fuyu_patient.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.widget.refreshview.EasyRefreshLayout;

public class MyOrderDrugFragment_ViewBinding implements Unbinder {
  private MyOrderDrugFragment target;

  public MyOrderDrugFragment_ViewBinding(MyOrderDrugFragment target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.commonAttention = Utils.findRequiredViewAsType(source, R.id.common_attention, "field 'commonAttention'", EasyRefreshLayout.class);
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first is what lets a repeated unbind call be detected.
    MyOrderDrugFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.commonAttention = null;
    target.imgDefault = null;
  }
}
