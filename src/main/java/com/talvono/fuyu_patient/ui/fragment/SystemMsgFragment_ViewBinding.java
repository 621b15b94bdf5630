/*
 * Assigns SystemMsgFragment's message list, empty-state layout and refresh layout fields from the
 * inflated root, failing if any id is missing or has another type, and sets the three fields back
 * to null on unbind.
 */
package com.talvono.fuyu_patient.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.widget.refreshview.EasyRefreshLayout;

public class SystemMsgFragment_ViewBinding implements Unbinder {
  private SystemMsgFragment target;

  public SystemMsgFragment_ViewBinding(SystemMsgFragment target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv_msg, "field 'rcv'", RecyclerView.class);
    target.layoutDefault = Utils.findRequiredViewAsType(source, R.id.layout_default_no, "field 'layoutDefault'", LinearLayout.class);
    // The class given here must match the field's declared type, EasyRefreshLayout, for the
    // assignment to compile.
    target.commonAttention = Utils.findRequiredViewAsType(source, R.id.common_attention, "field 'commonAttention'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SystemMsgFragment target = this.target;
    // unbind is valid only once. After it, the fragment's rcv, layoutDefault and commonAttention
    // fields are all null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.layoutDefault = null;
    target.commonAttention = null;
  }
}
