/*
 * Binds SelectTimeActivity's views: it looks up the title text, the list and the placeholder image
 * into the activity's fields. It also attaches debounced click listeners to the back, next and
 * refresh views, and each listener forwards the clicked view to onViewClicked. Its fields keep
 * those three views so unbind can detach the listeners and clear the activity's fields.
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

public class SelectTimeActivity_ViewBinding implements Unbinder {
    private SelectTimeActivity target;
    private View viewBack;
    private View viewNext;
    private View viewRefresh;

    public SelectTimeActivity_ViewBinding(SelectTimeActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public SelectTimeActivity_ViewBinding(final SelectTimeActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw when a view is absent or of the wrong type, and the quoted
        // text names the field in that error.
        target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
        target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
        target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
        // Each clickable view is stored in its own field, because unbind needs it again to remove
        // the listener.
        view = Utils.findRequiredView(source, 2131231670, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refish, "method 'onViewClicked'");
        viewRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectTimeActivity target = this.target;
        // Calling unbind a second time fails here, since the target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMiddle = null;
        target.rcv = null;
        target.imgDefault = null;

        // Removing the listeners drops the last references from these views back to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewRefresh.setOnClickListener(null);
        viewRefresh = null;
    }
}
