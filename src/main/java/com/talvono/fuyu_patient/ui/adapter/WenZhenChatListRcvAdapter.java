/*
 * Adapter for a two-sided chat list. getItemViewType picks a side from each message's msgFrom,
 * onCreateViewHolder inflates the left or right layout to match, and onBindViewHolder casts the
 * holder and fills in the message text and a name. Every row on a side shares one name, taken from
 * the values most recently stored by setName.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.WenZhenChatListEntity;

import java.util.List;

public class WenZhenChatListRcvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type codes must match the branches in onCreateViewHolder and onBindViewHolder.
     */
    private static final int LEFT = 0;
    private static final int RIGHT = 1;

    private Context context;
    /**
     * The caller's list object itself is stored, so later changes to it appear once the adapter is
     * notified.
     */
    private List<WenZhenChatListEntity> list;
    private LayoutInflater inflater;
    /**
     * When a name is null or empty, the name view keeps whatever text it already had.
     */
    private String doctorNmae,PatientName;

    public WenZhenChatListRcvAdapter(Context context,List<WenZhenChatListEntity> list){
        this.context=context;
        this.list=list;
        inflater=LayoutInflater.from(context);
    }

    /**
     * This only stores the two names and does not notify the adapter, so rows that are already
     * bound show the new names only after they are bound again.
     */
    public void setName(String doctorNmae,String PatientName){
        this.doctorNmae=doctorNmae;
        this.PatientName=PatientName;
    }

    @Override
    public int getItemViewType(int position) {
        // "patient" maps to RIGHT, while "doctor" and any other value map to LEFT. msgFrom must
        // not be null, because equals is called on it.
        if (list.get(position).getMsgFrom().equals("patient")) {
            return RIGHT;
        }
        if (list.get(position).getMsgFrom().equals("doctor")){
            return LEFT;
        }
        return LEFT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        // The holder stays null only for a view type other than LEFT or RIGHT, and getItemViewType
        // never returns one.
        RecyclerView.ViewHolder holder =null;
        if(viewType == LEFT) {
            View view = inflater.inflate(R.layout.item_wenzhen_msg_left, parent, false);
            holder = new LeftViewHolder(view);
        } else if(viewType == RIGHT) {
            View view = inflater.inflate(R.layout.item_wenzhen_msg_right, parent, false);
            holder = new RightViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the same list entry, so the cast below matches the
        // holder created for that position.
        switch (getItemViewType(position)) {
            case LEFT:
                LeftViewHolder leftViewHolder = (LeftViewHolder) holder;

                // Message text is written only when it is non-empty.
                if (!TextUtils.isEmpty(list.get(position).getMsg())) {
                    leftViewHolder.tvMsg.setText(list.get(position).getMsg());
                }
                if (!TextUtils.isEmpty(doctorNmae)) {
                    leftViewHolder.tvName.setText(doctorNmae);
                }
                break;
            case RIGHT:
                RightViewHolder rightViewHolder = (RightViewHolder) holder;

                if (!TextUtils.isEmpty(list.get(position).getMsg())) {
                    rightViewHolder.tvMsg.setText(list.get(position).getMsg());
                }
                if (!TextUtils.isEmpty(PatientName)) {
                    rightViewHolder.tvName.setText(PatientName);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the stored list's current size.
        return list.size();
    }

    /**
     * Looks up the message, photo and name views once for each inflated left-side row, so binding
     * does not search the view tree again.
     */
    class LeftViewHolder extends RecyclerView.ViewHolder{
        private TextView tvMsg,tvName;
        private ImageView photo;

        public LeftViewHolder(View view){
            super(view);
            tvMsg=(TextView)view.findViewById(R.id.tv_msg);
            photo=(ImageView)view.findViewById(R.id.img_photo);
            tvName=(TextView)view.findViewById(R.id.tv_name);

       }
    }

    class RightViewHolder extends RecyclerView.ViewHolder{
        private TextView tvMsg,tvName;
        private ImageView photo;

        public RightViewHolder(View view){
            super(view);
            tvMsg=(TextView)view.findViewById(R.id.tv_msg);
            photo=(ImageView)view.findViewById(R.id.img_photo);
            tvName=(TextView)view.findViewById(R.id.tv_name);
        }
    }
}
