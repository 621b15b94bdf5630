/*
 * Binds the item_other_html layout, a RelativeLayout root with an ImageView and a TextView.
 * Inflating creates the tree and passes it to bind, which checks both children by ID before
 * building the object. A missing child throws, so a returned binding always holds both views.
 * getRoot supplies the RelativeLayout for insertion into a container.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ItemOtherHtmlBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvContent;

    /**
     * Private, so instances exist only after bind has located both views.
     */
    private ItemOtherHtmlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.img = img;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOtherHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOtherHtmlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and then attaches by hand only if asked, which requires a non-null
        // parent in that case.
        View root = inflater.inflate(R.layout.item_other_html, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherHtmlBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            // img is checked before tv_content, so when both are missing the error names img.
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout for the cast to succeed.
            return new ItemOtherHtmlBinding((RelativeLayout) rootView, img, tvContent);
        }
        // Reports the missing view by resource name, using the ID still held in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
