/*
 * Binds the item_mypatient_rcv layout, rooted in a RelativeLayout, to seven child views: three
 * plain View fields, a LinearLayout and three TextView fields. The inflate overloads build the
 * view tree and hand it to bind. bind resolves each child by ID in a fixed order and calls the
 * private constructor only once all seven are found. Any missing child throws before an object
 * exists, so a returned binding holds only non-null references. getRoot gives back the
 * RelativeLayout for adding to a container or list row.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ItemMypatientRcvBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so only base View methods are available on it without a cast.
     */
    @NonNull
    public final View VBottom;

    @NonNull
    public final View VTop;

    @NonNull
    public final LinearLayout layoutView;

    @NonNull
    public final TextView tvLine1;

    @NonNull
    public final TextView tvLine2;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View vDot;

    /**
     * Takes views that bind has already checked, so it stores them without checks of its own.
     */
    private ItemMypatientRcvBinding(@NonNull RelativeLayout rootView, @NonNull View VBottom,
            @NonNull View VTop, @NonNull LinearLayout layoutView, @NonNull TextView tvLine1,
            @NonNull TextView tvLine2, @NonNull TextView tvTime, @NonNull View vDot) {
        this.rootView = rootView;
        this.VBottom = VBottom;
        this.VTop = VTop;
        this.layoutView = layoutView;
        this.tvLine1 = tvLine1;
        this.tvLine2 = tvLine2;
        this.tvTime = tvTime;
        this.vDot = vDot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMypatientRcvBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root receives no layout parameters from a
        // container and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMypatientRcvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is done by hand below, and only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_mypatient_rcv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMypatientRcvBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            // Lookups run in a fixed order. When several IDs are missing, the exception names only
            // the first, so V_bottom is reported before V_top.
            id = R.id.V_bottom;
            View VBottom = rootView.findViewById(id);
            if (VBottom == null) {
                break missingId;
            }

            id = R.id.V_top;
            View VTop = rootView.findViewById(id);
            if (VTop == null) {
                break missingId;
            }

            id = R.id.layout_view;
            LinearLayout layoutView = rootView.findViewById(id);
            if (layoutView == null) {
                break missingId;
            }

            id = R.id.tv_line1;
            TextView tvLine1 = rootView.findViewById(id);
            if (tvLine1 == null) {
                break missingId;
            }

            id = R.id.tv_line2;
            TextView tvLine2 = rootView.findViewById(id);
            if (tvLine2 == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.v_dot;
            View vDot = rootView.findViewById(id);
            if (vDot == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; a different root type
            // raises ClassCastException instead.
            return new ItemMypatientRcvBinding((RelativeLayout) rootView, VBottom, VTop,
                    layoutView, tvLine1, tvLine2, tvTime, vDot);
        }
        // Uses the ID still held in id at the break to build a readable message from its resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
