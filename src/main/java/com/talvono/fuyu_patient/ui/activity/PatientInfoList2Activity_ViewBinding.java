/*
 * Binds the recycler, title and next button of a PatientInfoList2Activity and sends clicks on the
 * next button and the back view to its onClick(View) method through debouncing listeners. unbind()
 * clears those fields and listeners, and it throws if called a second time.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class PatientInfoList2Activity_ViewBinding implements Unbinder {
    private PatientInfoList2Activity target;

    private View view2131230888;
    private View view2131231670;

    /**
     * Looks views up under the window's decor view, so the content view has to be set before this
     * runs.
     */
    public PatientInfoList2Activity_ViewBinding(PatientInfoList2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PatientInfoList2Activity_ViewBinding(final PatientInfoList2Activity target, View source) {
        this.target = target;

        View view;
        target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
        // Looked up once, then cast into btnNext and kept for unbind(); a missing id or a view
        // that is not a Button throws here.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view2131230888 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back view is kept only in this tracking field, since the activity has no field for
        // it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131231670 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PatientInfoList2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMiddle = null;
        target.rcv = null;
        target.btnNext = null;

        // Removing the listeners drops their captured reference to the activity; nulling the
        // fields then drops this binding's references to the views.
        view2131230888.setOnClickListener(null);
        view2131230888 = null;
        view2131231670.setOnClickListener(null);
        view2131231670 = null;
    }
}
