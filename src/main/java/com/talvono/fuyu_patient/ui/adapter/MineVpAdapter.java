/*
 * Shows one page per PatientEntity, with the patient's name, a sex and age line, and a text view
 * whose taps are reported through a callback. Every bind rewrites both text views, even when the
 * values are empty, so a reused page never keeps an earlier patient's text. Every bind also sets a
 * new click listener that forwards to onMineVpClickCallBack.tvClick. That call carries no
 * position, so the receiver cannot tell which page was tapped.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.PatientEntity;

import java.util.List;

public class MineVpAdapter extends RecyclerView.Adapter<MineVpAdapter.MyViewHolder> {

    private Context context;
    private List<PatientEntity> list;
    /**
     * May be null; taps are then ignored.
     */
    private onMineVpClickCallBack callBack;


    public MineVpAdapter(Context context, List<PatientEntity> list, onMineVpClickCallBack callBack) {
        this.context = context;
        this.list = list;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_vp, parent, false);

        // Replacing the inflated layout parameters with MATCH_PARENT in both directions makes each
        // page fill its host, whatever size the item layout declares.
        ViewGroup.LayoutParams pars = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        view.setLayoutParams(pars);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // An empty name clears whatever text the recycled view already had.
        if (!TextUtils.isEmpty(list.get(position).getPatientName())) {
            holder.tvName.setText(list.get(position).getPatientName());
        } else {
            holder.tvName.setText("");
        }

        // The line is shown only when both values are non-empty; with an age of "30" it reads the
        // sex, a space, then "30岁". Otherwise it is cleared.
        if (!TextUtils.isEmpty(list.get(position).getPatientAge())
                && !TextUtils.isEmpty(list.get(position).getPatientSex())) {
            holder.tvSex.setText(list.get(position).getPatientSex() + " " + list.get(position).getPatientAge() + "岁");
        } else {
            holder.tvSex.setText("");
        }

        // The null check runs at click time, so a callback that is null when the tap happens is
        // simply skipped.
        holder.tvClick.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.tvClick();
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the three text views once for each created view, so later binds do not search the
     * layout again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvSex;
        TextView tvClick;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSex = itemView.findViewById(R.id.tv_sex);
            tvClick = itemView.findViewById(R.id.tv_go_patient_list);
        }
    }

    /**
     * Implemented by the owner to react to taps on the tv_go_patient_list view.
     */
    public interface onMineVpClickCallBack {
        void tvClick();
    }
}
