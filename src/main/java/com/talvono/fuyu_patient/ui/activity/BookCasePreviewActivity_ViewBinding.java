/*
 * Binds BookCasePreviewActivity's title, grid and placeholder image fields to their views, and
 * wires the back button to onViewClicked through a debouncing listener. unbind reverses all of
 * this and may run only once.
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

public class BookCasePreviewActivity_ViewBinding implements Unbinder {
    private BookCasePreviewActivity target;

    private View view7f0803b6;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public BookCasePreviewActivity_ViewBinding(BookCasePreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BookCasePreviewActivity_ViewBinding(final BookCasePreviewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if an id is missing or its view has another type, so the
        // layout must keep these ids and view types.
        target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
        target.rcvCaseBook = Utils.findRequiredViewAsType(source, R.id.rcv_case_book, "field 'rcvCaseBook'", RecyclerView.class);
        target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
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
        BookCasePreviewActivity target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvMiddle = null;
        target.rcvCaseBook = null;
        target.imgDefault = null;

        view7f0803b6.setOnClickListener(null);
        view7f0803b6 = null;
    }
}
