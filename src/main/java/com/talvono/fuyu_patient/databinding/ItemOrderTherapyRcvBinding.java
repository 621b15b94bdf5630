/*
 * Binds the item_order_therapy_rcv layout, a LinearLayout root with one ImageView and eight
 * TextView children. inflate builds the view tree, and bind resolves all nine children by ID
 * before constructing the object. Because of that order, a returned instance never has a null
 * field, and a layout lacking any listed ID throws immediately. Callers keep the binding with its
 * row and read the public fields to fill or wire up each view.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ItemOrderTherapyRcvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgDoctorPhoto;

    @NonNull
    public final TextView tvClickCancel;

    @NonNull
    public final TextView tvClickGoChat;

    @NonNull
    public final TextView tvClickGoSelecttime;

    @NonNull
    public final TextView tvClickRefund;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDoctorName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    /**
     * Accepts all nine children at once. Adding a view to the layout therefore means extending
     * this signature, the field list and the lookup sequence in bind together.
     */
    private ItemOrderTherapyRcvBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgDoctorPhoto, @NonNull TextView tvClickCancel,
            @NonNull TextView tvClickGoChat, @NonNull TextView tvClickGoSelecttime,
            @NonNull TextView tvClickRefund, @NonNull TextView tvContent,
            @NonNull TextView tvDoctorName, @NonNull TextView tvName, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.imgDoctorPhoto = imgDoctorPhoto;
        this.tvClickCancel = tvClickCancel;
        this.tvClickGoChat = tvClickGoChat;
        this.tvClickGoSelecttime = tvClickGoSelecttime;
        this.tvClickRefund = tvClickRefund;
        this.tvContent = tvContent;
        this.tvDoctorName = tvDoctorName;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderTherapyRcvBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderTherapyRcvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when a parent is given, so attaching is controlled
        // solely by attachToParent.
        View root = inflater.inflate(R.layout.item_order_therapy_rcv, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; with a null parent this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderTherapyRcvBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            // Children are checked in the same order as the fields. If, say, both tv_content and
            // tv_status were absent, only tv_content would be reported.
            id = R.id.img_doctor_photo;
            ImageView imgDoctorPhoto = rootView.findViewById(id);
            if (imgDoctorPhoto == null) {
                break missingId;
            }

            id = R.id.tv_click_cancel;
            TextView tvClickCancel = rootView.findViewById(id);
            if (tvClickCancel == null) {
                break missingId;
            }

            id = R.id.tv_click_go_chat;
            TextView tvClickGoChat = rootView.findViewById(id);
            if (tvClickGoChat == null) {
                break missingId;
            }

            id = R.id.tv_click_go_selecttime;
            TextView tvClickGoSelecttime = rootView.findViewById(id);
            if (tvClickGoSelecttime == null) {
                break missingId;
            }

            id = R.id.tv_click_refund;
            TextView tvClickRefund = rootView.findViewById(id);
            if (tvClickRefund == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_doctor_name;
            TextView tvDoctorName = rootView.findViewById(id);
            if (tvDoctorName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The last lookup; passing it means all nine views exist, so construction below cannot
            // see a null.
            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemOrderTherapyRcvBinding((LinearLayout) rootView, imgDoctorPhoto,
                    tvClickCancel, tvClickGoChat, tvClickGoSelecttime, tvClickRefund, tvContent,
                    tvDoctorName, tvName, tvStatus);
        }
        // Looks up the resource name for the ID stored at the break, so the error names the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
