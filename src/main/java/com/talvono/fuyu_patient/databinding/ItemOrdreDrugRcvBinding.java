/*
 * Binds the item_ordre_drug_rcv layout, a RelativeLayout root containing a NoTouchRecyclerView and
 * four TextView children. The inflate methods create the tree and forward it to bind. bind finds
 * each child by ID, throwing on the first absence, and otherwise passes everything to the private
 * constructor. The resulting public final fields give callers direct access to the row's views for
 * as long as they keep the binding.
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
import com.talvono.fuyu_patient.widget.NoTouchRecyclerView;

public final class ItemOrdreDrugRcvBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared with its concrete NoTouchRecyclerView type, so the view under R.id.rcv must be that
     * class or the assignment in bind fails.
     */
    @NonNull
    public final NoTouchRecyclerView rcv;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvGoPay;

    @NonNull
    public final TextView tvStatus;

    private ItemOrdreDrugRcvBinding(@NonNull RelativeLayout rootView, @NonNull NoTouchRecyclerView rcv,
            @NonNull TextView tvCancel, @NonNull TextView tvDetails, @NonNull TextView tvGoPay,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.rcv = rcv;
        this.tvCancel = tvCancel;
        this.tvDetails = tvDetails;
        this.tvGoPay = tvGoPay;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrdreDrugRcvBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given parent-based layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrdreDrugRcvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout parameters during inflation; adding it to the parent is a
        // separate, optional step.
        View root = inflater.inflate(R.layout.item_ordre_drug_rcv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrdreDrugRcvBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            // The first ID checked, so it is reported whenever it is missing, even if later ones
            // are missing too.
            id = R.id.rcv;
            NoTouchRecyclerView rcv = rootView.findViewById(id);
            if (rcv == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_details;
            TextView tvDetails = rootView.findViewById(id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tv_go_pay;
            TextView tvGoPay = rootView.findViewById(id);
            if (tvGoPay == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other type throws ClassCastException at this
            // cast.
            return new ItemOrdreDrugRcvBinding((RelativeLayout) rootView, rcv, tvCancel, tvDetails,
                    tvGoPay, tvStatus);
        }
        // Turns the stored ID into its resource name to build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
