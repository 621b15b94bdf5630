package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

/**
 * A view binding for {@code activity_add_order.xml}.
 */
public final class ActivityAddOrderBinding implements ViewBinding {
    /**
     * Binding for a RelativeLayout root with one text input and one next button.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etAddorder;

    @NonNull
    public final TextView tvAddorderNext;

    private ActivityAddOrderBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAddorder,
            @NonNull TextView tvAddorderNext) {
        this.rootView = rootView;
        this.etAddorder = etAddorder;
        this.tvAddorderNext = tvAddorderNext;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@code ActivityAddOrderBinding} from {@link LayoutInflater}.
     *
     * @param inflater The LayoutInflater to use to inflate the binding.
     */
    @NonNull
    public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@code ActivityAddOrderBinding} from {@link LayoutInflater} and a parent {@link
     * ViewGroup}.
     *
     * @param inflater The LayoutInflater to use to inflate the binding.
     * @param parent The parent view that the binding should be attached to.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
     */
    @NonNull
    public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps root as the layout's own root. Attaching happens afterwards
        // only on request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_add_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the active hierarchy view according to the layout.
     *
     * @param rootView The root view of the inflated layout.
     */
    @NonNull
    public static ActivityAddOrderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup assigns id before calling findViewById, so a break leaves id at the first
        // missing view. The thrown message names that view's resource entry.
        missingId: {
            id = R.id.et_addorder;
            EditText etAddorder = rootView.findViewById(id);
            if (etAddorder == null) {
                break missingId;
            }

            id = R.id.tv_addorder_next;
            TextView tvAddorderNext = rootView.findViewById(id);
            if (tvAddorderNext == null) {
                break missingId;
            }

            // Reached only when every required view was found. The cast requires the layout root
            // to be a RelativeLayout.
            return new ActivityAddOrderBinding((RelativeLayout) rootView, etAddorder,
                    tvAddorderNext);
        }
        // Views are checked in declaration order, and only the first missing ID is reported even
        // if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
