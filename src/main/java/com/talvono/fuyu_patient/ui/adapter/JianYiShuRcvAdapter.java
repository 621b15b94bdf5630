/*
 * Shows a list of NondoctorsBean entries in which each entry uses one of four view holder classes.
 * getItemViewType maps the type string inside the entry's data to a number, onCreateViewHolder
 * turns that number into a layout and holder, and onBindViewHolder passes the entry to the
 * holder's onBindData. The type mapping and the creation switch must stay in step, because a
 * number with no case in onCreateViewHolder leaves the returned holder null.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.NondoctorsBean;
import com.talvono.fuyu_patient.ui.viewholder.IViewHolder;
import com.talvono.fuyu_patient.ui.viewholder.ViewHolder1;
import com.talvono.fuyu_patient.ui.viewholder.ViewHolder2;
import com.talvono.fuyu_patient.ui.viewholder.ViewHolder3;
import com.talvono.fuyu_patient.ui.viewholder.ViewHolder4;

import java.util.List;

public class JianYiShuRcvAdapter extends RecyclerView.Adapter<IViewHolder> {

    /**
     * Used only to get the LayoutInflater and to construct the view holders.
     */
    private Context context;
    private List<NondoctorsBean> data;

    public JianYiShuRcvAdapter(Context context, List<NondoctorsBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public IViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IViewHolder holder = null;
        // Types 1 and 4 inflate the same layout but wrap it in different holder classes, so those
        // two differ only in how their holder binds the data.
        switch (viewType) {
            case 1:
                View view1 = LayoutInflater.from(context).inflate(R.layout.layout_v2_1, null);
                holder = new ViewHolder1(context, view1);
                break;
            case 2:
                View view2 = LayoutInflater.from(context).inflate(R.layout.layout_v2_2, null);
                holder = new ViewHolder2(context, view2);
                break;
            case 3:
                View view3 = LayoutInflater.from(context).inflate(R.layout.layout_v2_3, null);
                holder = new ViewHolder3(context, view3);
                break;
            case 4:
                View view4 = LayoutInflater.from(context).inflate(R.layout.layout_v2_1, null);
                holder = new ViewHolder4(context, view4);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull IViewHolder holder, int position) {
        // The size check skips binding, rather than throwing, when the position is past the end of
        // the list.
        if (data != null && data.size() > position) {
            holder.onBindData(data.get(position));
            // The position is stored as the row view's tag so code holding only the view can read
            // it back.
            holder.itemView.setTag(position);
        }
    }

    @Override
    public int getItemViewType(int position) {

        int type ;

        // unknown types fall back to the text layout
        switch (data.get(position).getData().getType()){
            // For example, an entry of type "hospitals" gets type 3 and so a ViewHolder3 row built
            // on layout_v2_3.
            case "text":
                type = 2;
                break;
            case "hospitals":
                type = 3;
                break;
            case "table2":
                type = 4;
                break;
            case "table":
                type = 1;
                break;
            default:
                type = 2;
        }

        return type;

    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows, so no bind or type lookup is requested.
        return data == null ? 0 : data.size();
    }

}
