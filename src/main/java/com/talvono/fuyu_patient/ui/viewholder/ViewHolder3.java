/*
 * Shows a "hospitals" entry as a nested list, one row per hospital with its name and introduction.
 * initView creates a single HospitalAdapter over the holder's own hospitals list. onBindData
 * refills that same list in place and notifies the adapter, so the list and the adapter live as
 * long as the holder and are reused on every bind.
 */
package com.talvono.fuyu_patient.ui.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.ContentBeanXX;
import com.talvono.fuyu_patient.bean.NondoctorsBean;
import com.talvono.fuyu_patient.databinding.ItemV23LayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * "hospitals"条目：医院列表，每家医院一行（名称与介绍）
 */
public class ViewHolder3 extends IViewHolder {

    private RecyclerView rcv;
    /**
     * HospitalAdapter keeps this same reference, so onBindData must change the contents of this
     * list rather than assign a new list, or the adapter would keep showing the old one.
     */
    private List<ContentBeanXX> hospitals;

    public ViewHolder3(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void initView(View rootView) {
        rcv = rootView.findViewById(R.id.rcv_v2_3);
        rcv.setLayoutManager(new LinearLayoutManager(context));
        rcv.setNestedScrollingEnabled(false);
        hospitals = new ArrayList<>();
        rcv.setAdapter(new HospitalAdapter(hospitals));
    }

    @Override
    public void onBindData(NondoctorsBean data) {
        // Cleared first so that a recycled holder does not keep the previous entry's hospitals;
        // null content leaves the list empty.
        hospitals.clear();
        if (data.getData().getContent() != null) {
            hospitals.addAll(data.getData().getContent());
        }
        // The adapter is the HospitalAdapter set in initView. The whole list is refreshed because
        // its contents may have been replaced entirely.
        rcv.getAdapter().notifyDataSetChanged();
    }

    /**
     * Reads the holder's list directly, so getItemCount follows every clear and addAll done by
     * onBindData.
     */
    private static class HospitalAdapter extends RecyclerView.Adapter<HospitalAdapter.Holder> {
        private final List<ContentBeanXX> items;

        HospitalAdapter(List<ContentBeanXX> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated against the parent but not attached, so it gets the parent's
            // layout params and RecyclerView adds it itself.
            return new Holder(ItemV23LayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Each item's title is the hospital name and its content is the introduction.
            ContentBeanXX item = items.get(position);
            holder.binding.tvTitle.setText(item.getTitle());
            holder.binding.tvContent.setText(item.getContent());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final ItemV23LayoutBinding binding;

            Holder(ItemV23LayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
