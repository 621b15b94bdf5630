/*
 * Binds the item_other_voice layout, a RelativeLayout root with two TextView children. The inflate
 * methods build the view tree and bind finds both children by ID, throwing on the first one
 * missing. Only when both are present does it call the private constructor, so both fields are
 * non-null for the binding's lifetime.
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

public final class ItemOtherVoiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvLength;

    @NonNull
    public final TextView tvVoice;

    /**
     * Private; reached only from bind with both views already verified.
     */
    private ItemOtherVoiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLength,
            @NonNull TextView tvVoice) {
        this.rootView = rootView;
        this.tvLength = tvLength;
        this.tvVoice = tvVoice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOtherVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root detached, with no layout parameters taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOtherVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; adding to the parent is a separate step guarded by
        // attachToParent.
        View root = inflater.inflate(R.layout.item_other_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherVoiceBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            // tv_length is checked first, so it is the one named if both views are absent.
            id = R.id.tv_length;
            TextView tvLength = rootView.findViewById(id);
            if (tvLength == null) {
                break missingId;
            }

            id = R.id.tv_voice;
            TextView tvVoice = rootView.findViewById(id);
            if (tvVoice == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast.
            return new ItemOtherVoiceBinding((RelativeLayout) rootView, tvLength, tvVoice);
        }
        // Resolves the ID held at the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
