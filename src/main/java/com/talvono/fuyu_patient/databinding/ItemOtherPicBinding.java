/*
 * Binds the item_other_pic layout, a RelativeLayout root with a single ChatImageView child.
 * inflate builds the tree and bind locates that one child, so a returned binding never holds a
 * null view. getRoot returns the RelativeLayout for placing the row.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.ui.chat.ChatImageView;

public final class ItemOtherPicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only child reference, typed as ChatImageView, so the view under chativ_pic must be that
     * class.
     */
    @NonNull
    public final ChatImageView chativPic;

    private ItemOtherPicBinding(@NonNull RelativeLayout rootView,
            @NonNull ChatImageView chativPic) {
        this.rootView = rootView;
        this.chativPic = chativPic;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOtherPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOtherPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens only through the explicit branch below and requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_other_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherPicBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the view that is missing.
        int id;
        missingId: {
            // With a single child, any failure here is the only one reported.
            id = R.id.chativ_pic;
            ChatImageView chativPic = rootView.findViewById(id);
            if (chativPic == null) {
                break missingId;
            }

            // The cast needs the root to be a RelativeLayout.
            return new ItemOtherPicBinding((RelativeLayout) rootView, chativPic);
        }
        // Names the missing chativ_pic entry in the exception through its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
