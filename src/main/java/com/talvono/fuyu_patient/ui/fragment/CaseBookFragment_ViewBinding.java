/*
 * Binds CaseBookFragment's grid and placeholder views by id when constructed, and clears them
 * again on unbind.
 */
package com.talvono.fuyu_patient.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class CaseBookFragment_ViewBinding implements Unbinder {
  private CaseBookFragment target;

  public CaseBookFragment_ViewBinding(CaseBookFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks either id or the view has a different
    // type, so the layout must define both.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
  }

  @Override
  public void unbind() {
    CaseBookFragment target = this.target;
    // A second unbind throws, because target is set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.imgDefault = null;
  }
}
