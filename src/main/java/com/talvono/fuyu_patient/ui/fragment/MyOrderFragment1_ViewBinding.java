/*
 * Finds MyOrderFragment1's order RecyclerView and placeholder image in the inflated layout and
 * assigns them to its fields. unbind nulls them and throws on a second call.
 */
package com.talvono.fuyu_patient.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class MyOrderFragment1_ViewBinding implements Unbinder {
  private MyOrderFragment1 target;

  public MyOrderFragment1_ViewBinding(MyOrderFragment1 target, View source) {
    this.target = target;

    target.rcvMyOrder = Utils.findRequiredViewAsType(source, R.id.rcv_my_order, "field 'rcvMyOrder'", RecyclerView.class);
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reading and clearing this.target first is what makes a repeated unbind throw.
    MyOrderFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvMyOrder = null;
    target.imgDefault = null;
  }
}
