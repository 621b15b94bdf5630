/*
 * Wires the upload screen's layout to UpCaseActivity. The constructor finds the title, the preview
 * label and two loading images and stores them in the activity's fields. It also attaches a
 * debouncing click listener to six views, each of which calls onViewClicked. The one-argument form
 * searches from the window's decor view. unbind reverses all of this.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;

public class UpCaseActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind call throw.
     */
    private UpCaseActivity target;

    /**
     * These views are kept only so unbind can detach their listeners.
     */
    private View tvYulanView;
    private View backView;
    private View btnUpcaseNextView;
    private View layoutCameraView;
    private View layoutMycasebookView;
    private View layoutComputerView;

    public UpCaseActivity_ViewBinding(UpCaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpCaseActivity_ViewBinding(final UpCaseActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type raises an error that names the field.
        target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
        // tv_yulan is both a field and a click target, so it is looked up once, cast, and then
        // reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_yulan, "field 'tv_yulan' and method 'onViewClicked'");
        target.tv_yulan = Utils.castView(view, R.id.tv_yulan, "field 'tv_yulan'", TextView.class);
        tvYulanView = view;
        // The debouncing listener filters rapid repeated clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.loding1 = Utils.findRequiredViewAsType(source, R.id.img_loding1, "field 'loding1'", ImageView.class);
        target.loding2 = Utils.findRequiredViewAsType(source, R.id.img_loding2, "field 'loding2'", ImageView.class);
        // Back, next, camera, case book and computer are bound only as click targets, with no
        // activity fields.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_upcase_next, "method 'onViewClicked'");
        btnUpcaseNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_camera, "method 'onViewClicked'");
        layoutCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_mycasebook, "method 'onViewClicked'");
        layoutMycasebookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_computer, "method 'onViewClicked'");
        layoutComputerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UpCaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are cleared so they no longer reference the layout.
        target.tvMiddle = null;
        target.tv_yulan = null;
        target.loding1 = null;
        target.loding2 = null;

        // Listeners are removed before the references are dropped, so these views stop calling
        // into the activity.
        tvYulanView.setOnClickListener(null);
        tvYulanView = null;
        backView.setOnClickListener(null);
        backView = null;
        btnUpcaseNextView.setOnClickListener(null);
        btnUpcaseNextView = null;
        layoutCameraView.setOnClickListener(null);
        layoutCameraView = null;
        layoutMycasebookView.setOnClickListener(null);
        layoutMycasebookView = null;
        layoutComputerView.setOnClickListener(null);
        layoutComputerView = null;
    }
}
