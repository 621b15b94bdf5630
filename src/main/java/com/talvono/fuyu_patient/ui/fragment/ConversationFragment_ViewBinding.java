/*
 * Binds ConversationFragment's list and refresh layout by id on construction, and sets those
 * fields to null on unbind.
 */
package com.talvono.fuyu_patient.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.widget.refreshview.EasyRefreshLayout;

public class ConversationFragment_ViewBinding implements Unbinder {
  private ConversationFragment target;

  public ConversationFragment_ViewBinding(ConversationFragment target, View source) {
    this.target = target;

    // Both ids must exist in the inflated layout with these types, or binding throws.
    target.crv = Utils.findRequiredViewAsType(source, R.id.crv, "field 'crv'", RecyclerView.class);
    target.commonAttention = Utils.findRequiredViewAsType(source, R.id.common_attention, "field 'commonAttention'", EasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConversationFragment target = this.target;
    // Unbinding twice throws, since target is cleared on the first call; after that the fragment's
    // view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crv = null;
    target.commonAttention = null;
  }
}
