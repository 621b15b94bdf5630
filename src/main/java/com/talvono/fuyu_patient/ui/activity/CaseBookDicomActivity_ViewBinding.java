/*
 * Binds CaseBookDicomActivity's indicator and pager fields to their views, and wires the back
 * button to onViewClicked through a debouncing listener. unbind clears the fields and the listener
 * and may run only once.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.widget.indicator.MagicIndicator;

public class CaseBookDicomActivity_ViewBinding implements Unbinder {
    private CaseBookDicomActivity target;

    private View view7f0803b6;

    /**
     * Searches from the window's decor view, so the activity's content view must be set first.
     */
    public CaseBookDicomActivity_ViewBinding(CaseBookDicomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CaseBookDicomActivity_ViewBinding(final CaseBookDicomActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is missing or has a different view type.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.vpCaseDicom = Utils.findRequiredViewAsType(source, R.id.vp_case_dicom, "field 'vpCaseDicom'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        view7f0803b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CaseBookDicomActivity target = this.target;
        // Target is nulled on the first unbind, so a repeated call throws instead of clearing the
        // bindings twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.magicIndicator = null;
        target.vpCaseDicom = null;

        view7f0803b6.setOnClickListener(null);
        view7f0803b6 = null;
    }
}
