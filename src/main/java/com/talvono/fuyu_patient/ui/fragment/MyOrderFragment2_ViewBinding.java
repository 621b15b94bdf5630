/*
 * Looks up MyOrderFragment2's list and placeholder views by id from the inflated root and assigns
 * them to its fields, failing if either id is missing or has the wrong type; unbind clears both
 * fields.
 */
package com.talvono.fuyu_patient.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class MyOrderFragment2_ViewBinding implements Unbinder {
  private MyOrderFragment2 target;

  public MyOrderFragment2_ViewBinding(MyOrderFragment2 target, View source) {
    this.target = target;

    target.rcvMyOrder = Utils.findRequiredViewAsType(source, R.id.rcv_my_order, "field 'rcvMyOrder'", RecyclerView.class);
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyOrderFragment2 target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvMyOrder = null;
    target.imgDefault = null;
  }
}
