/*
 * Wires ChuFangActivity's title text, list and default image fields to views found in a layout
 * tree, and routes clicks on the left icon to the activity's onViewClicked. Create the binding
 * after the layout is set and call unbind once; after that the activity's fields are null.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class ChuFangActivity_ViewBinding implements Unbinder {
  private ChuFangActivity target;

  private View view2131231670;

  public ChuFangActivity_ViewBinding(ChuFangActivity target) {
    // The one-argument form searches the whole window decor view, so the content view must already
    // be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public ChuFangActivity_ViewBinding(final ChuFangActivity target, View source) {
    this.target = target;

    View view;
    target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    view2131231670 = view;
    // The debounced listener drops a second tap that arrives before the first is handled, so
    // onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChuFangActivity target = this.target;
    // A second unbind fails fast, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMiddle = null;
    target.rcv = null;
    target.imgDefault = null;

    view2131231670.setOnClickListener(null);
    view2131231670 = null;
  }
}
