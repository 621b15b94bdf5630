/*
 * Gives a RecyclerView a set number of text rows, "row 0", "row 1" and so on, each a TextView 100
 * px high, so the list tests lay out a known length. add() raises the count and tells the list
 * which positions are new.
 */
package com.talvono.fuyu_patient.widget;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Rows of plain text, 100 px high, for the list widgets' tests; add() appends rows as a next page does. */
public class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int count;

    public RowsAdapter(int count) {
        this.count = count;
    }

    public void add(int more) {
        count += more;
        // The new rows take positions from the old count to the old count + more - 1. With 30
        // rows, add(10) reports 10 rows inserted from position 30.
        notifyItemRangeInserted(count - more, more);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText("row " + position);
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
