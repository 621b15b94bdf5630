/*
 * Wraps the item_myorderfragment2 layout, whose root is a LinearLayout, and keeps direct
 * references to its ImageView and RecyclerView children. Both inflate overloads funnel into bind,
 * which finds each child by ID and then builds the instance. Every field is set once in the
 * private constructor and never changes afterwards. Callers place the object returned by getRoot
 * on screen and reach the children through the public fields.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ItemMyorderfragment2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgDefault;

    @NonNull
    public final RecyclerView rcvMyOrder;

    /**
     * Private, so instances come only from bind, and only after both child lookups have succeeded.
     */
    private ItemMyorderfragment2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgDefault,
            @NonNull RecyclerView rcvMyOrder) {
        this.rootView = rootView;
        this.imgDefault = imgDefault;
        this.rcvMyOrder = rcvMyOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyorderfragment2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyorderfragment2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so a non-null parent can supply layout
        // parameters while the actual add happens below. Passing true for attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.item_myorderfragment2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyorderfragment2Binding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.img_default;
            ImageView imgDefault = rootView.findViewById(id);
            if (imgDefault == null) {
                break missingId;
            }

            id = R.id.rcv_my_order;
            RecyclerView rcvMyOrder = rootView.findViewById(id);
            if (rcvMyOrder == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. Any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new ItemMyorderfragment2Binding((LinearLayout) rootView, imgDefault, rcvMyOrder);
        }
        // Turns the numeric ID left in id into its resource name, so the exception names the view.
        // For example, if only the RecyclerView is absent, the message names rcv_my_order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
