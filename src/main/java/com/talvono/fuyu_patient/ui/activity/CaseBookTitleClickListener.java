/*
 * Moves the pager to the tab index captured at construction when its title is tapped.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;

import com.talvono.fuyu_patient.common.interfaces.SingleClick;

class CaseBookTitleClickListener implements android.view.View.OnClickListener {
    final CaseBookIndicatorAdapter adapter;
    final int index;

    CaseBookTitleClickListener(CaseBookIndicatorAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Reads the pager through the adapter, which received it when it was constructed.
        adapter.pager.setCurrentItem(this.index);
    }
}
