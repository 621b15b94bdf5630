/*
 * Binds the item_other_text layout, a RelativeLayout root with one TextView. Either inflate method
 * produces the tree, and bind confirms the TextView exists before constructing the object, or
 * throws naming it. Callers then read tvContent directly and use getRoot to place the view.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ItemOtherTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvContent;

    /**
     * Stores the two references unchanged; bind has already confirmed both are present.
     */
    private ItemOtherTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOtherTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOtherTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; attaching is explicit below, and only with a non-null parent.
        View root = inflater.inflate(R.layout.item_other_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherTextBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the view that is missing.
        int id;
        missingId: {
            // Searches the root and its descendants for the single required TextView.
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout, which throws if the layout's root is another type.
            return new ItemOtherTextBinding((RelativeLayout) rootView, tvContent);
        }
        // Converts the ID into a resource name so the error identifies tv_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
