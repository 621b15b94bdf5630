/*
 * Binds the item_order_drug_rcv layout, a LinearLayout root holding a nested RecyclerView and four
 * TextView children. Callers either inflate a fresh tree or pass an existing root to bind. bind
 * checks the five children in field order and returns a fully populated instance, or throws naming
 * the first missing one. The root and all child references are final, so one binding stays tied to
 * one view tree for its whole life.
 */
package com.talvono.fuyu_patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvono.fuyu_patient.R;

public final class ItemOrderDrugRcvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Exposed with its RecyclerView type, so callers can set an adapter and layout manager on it
     * directly.
     */
    @NonNull
    public final RecyclerView rcvDrug;

    @NonNull
    public final TextView tvClickCancel;

    @NonNull
    public final TextView tvClickGoBuy;

    @NonNull
    public final TextView tvClickRefund;

    @NonNull
    public final TextView tvStatus;

    /**
     * Private; every instance passes through the lookups in bind first.
     */
    private ItemOrderDrugRcvBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvDrug,
            @NonNull TextView tvClickCancel, @NonNull TextView tvClickGoBuy,
            @NonNull TextView tvClickRefund, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.rcvDrug = rcvDrug;
        this.tvClickCancel = tvClickCancel;
        this.tvClickGoBuy = tvClickGoBuy;
        this.tvClickRefund = tvClickRefund;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderDrugRcvBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDrugRcvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own. When attachToParent is true the root is added
        // explicitly, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_order_drug_rcv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderDrugRcvBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            // The search runs over the given root and its descendants, so an ID shared with other
            // layouts still resolves inside this row only.
            id = R.id.rcv_drug;
            RecyclerView rcvDrug = rootView.findViewById(id);
            if (rcvDrug == null) {
                break missingId;
            }

            id = R.id.tv_click_cancel;
            TextView tvClickCancel = rootView.findViewById(id);
            if (tvClickCancel == null) {
                break missingId;
            }

            id = R.id.tv_click_go_buy;
            TextView tvClickGoBuy = rootView.findViewById(id);
            if (tvClickGoBuy == null) {
                break missingId;
            }

            id = R.id.tv_click_refund;
            TextView tvClickRefund = rootView.findViewById(id);
            if (tvClickRefund == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemOrderDrugRcvBinding((LinearLayout) rootView, rcvDrug, tvClickCancel,
                    tvClickGoBuy, tvClickRefund, tvStatus);
        }
        // Converts the ID that caused the break into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
