/*
 * Shows one row per day, with its week label and date, above a nested three-column grid of that
 * day's DoctorArrange slots. A tap on a slot goes from the inner adapter's child-click listener to
 * clickTime(dayPosition, slotPosition) on the callback given to the constructor.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.ArrangeEntity;
import com.talvono.fuyu_patient.bean.DoctorArrange;

import java.util.ArrayList;
import java.util.List;

public class SelectTimeRcvAdapter extends BaseQuickAdapter<ArrangeEntity, BaseViewHolder> {
    private Context context;

    private List<DoctorArrange> list=new ArrayList<>();
    /**
     * Holds only the inner adapter created by the most recent bind, because each call to convert
     * overwrites it.
     */
    private SelectTimeArrangeRcvAdapter adapter;

    /**
     * The callback may be null, in which case slot taps are ignored.
     */
    private OnSelectTimeCallBack onCallback;

    /**
     * parentPosition is the day row's layout position, and position is the index of the slot
     * within that day's DoctorArrange list.
     */
    public interface OnSelectTimeCallBack{
        void clickTime(int parentPosition,int position);
    }

    public SelectTimeRcvAdapter(Context context,List<ArrangeEntity> list,OnSelectTimeCallBack onCallback){
        super(R.layout.item_jiankang_rcv,list);
        this.context=context;
        this.onCallback=onCallback;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArrangeEntity item) {
        helper.setText(R.id.tv_week,item.getWeek());
        helper.setText(R.id.tv_time,item.getDate());
        RecyclerView item_rcv=helper.getView(R.id.item_rcv);
        // A new inner adapter is built on every bind. It wraps this day's own slots, so each row
        // shows (and reports taps on) its own day.
        adapter=new SelectTimeArrangeRcvAdapter(item.getDoctorArrange());
        // Three spans per row place slots 0 to 2 on the first line, 3 to 5 on the second, and so
        // on.
        item_rcv.setLayoutManager(new GridLayoutManager(context,3));
        item_rcv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.tv_time){
                    if (onCallback!=null){
                        // The layout position is read when the tap happens rather than at bind
                        // time, so it matches the row's current place in the list.
                        onCallback.clickTime(helper.getLayoutPosition(),position);
                    }
                }
            }
        });
        adapter.notifyDataSetChanged();


    }
}
