/*
 * Binds SerchActivity's views: it looks up the search box and the web view into the activity's
 * fields. It also attaches a debounced click listener on the back view that calls the no-argument
 * onViewClicked. unbind removes that listener and clears the fields, and a second call throws.
 */
package com.talvono.fuyu_patient.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.widget.MyWebView;

public class SerchActivity_ViewBinding implements Unbinder {
    private SerchActivity target;
    private View viewBack;

    public SerchActivity_ViewBinding(SerchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SerchActivity_ViewBinding(final SerchActivity target, View source) {
        this.target = target;

        View view;
        target.etSerch = Utils.findRequiredViewAsType(source, R.id.et_serch, "field 'etSerch'", EditText.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", MyWebView.class);
        // The back view is kept in a field so unbind can remove its listener later.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SerchActivity target = this.target;
        // The null check makes a repeated unbind fail instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSerch = null;
        target.webView = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
