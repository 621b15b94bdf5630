/*
 * Drives a photo picker grid: one cell for each selected image path, followed by an add cell while
 * fewer than the maximum have been chosen. The cells only report the tapped position to the
 * callback and do not change the list. The list is read directly on each bind and each count, so
 * changes to it appear once the adapter is notified.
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

import com.bumptech.glide.Glide;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;

import java.util.List;

public class IssueSelectPhotoAdapter extends RecyclerView.Adapter<IssueSelectPhotoAdapter.MyViewHolder>{

    private Context mContext;
    /**
     * Replaced by the constructor's count, which caps how many photos can be chosen and decides
     * when the add cell disappears.
     */
    private int maxCount = 9;

    private List<String> list;
    IssueSelectPhotoCallBack mCallBack;

    public IssueSelectPhotoAdapter(Context context, int count, IssueSelectPhotoCallBack mCallBack, List<String> list){

        this.list = list;
        this.mContext = context;
        this.maxCount = count;
        this.mCallBack = mCallBack;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_photo;
        private TextView tv_delete;

        public MyViewHolder(View view) {
            super(view);

            iv_photo = (ImageView) view.findViewById(R.id.tv_issue_photo);
            tv_delete = (TextView) view.findViewById(R.id.tv_issue_delete);
        }
    }

    @Override
    public IssueSelectPhotoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_issue_select_photo, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IssueSelectPhotoAdapter.MyViewHolder holder, final int position) {
        // Positions inside the list are photo cells; the single position just past the end is the
        // add cell.
        if (position < list.size()) {
            if (list!=null && list.size()>position) {
                String path = list.get(position);
                if (!TextUtils.isEmpty(path)) {
                    Glide.with(mContext)
                            .load(path)
                            .error(R.mipmap.img_bg2)
                            .into(holder.iv_photo);
                }
                // Disabling the image stops a click listener, left over from when this recycled
                // holder was an add cell, from firing.
                holder.iv_photo.setEnabled(false);
                holder.tv_delete.setVisibility(View.VISIBLE);
                holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        // The position is captured at bind time, so it is the index this photo had
                        // when the cell was last bound.
                        mCallBack.DeletePhotoCallBack(position);
                    }
                });
            }
        } else {
            if (position < maxCount) {
                // Hides the delete button that a recycled photo cell may still be showing.
                holder.tv_delete.setVisibility(View.GONE);
                holder.iv_photo.setImageResource(R.mipmap.img_add);
                holder.iv_photo.setEnabled(true);
                holder.iv_photo.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        mCallBack.SelectPhotoCallBack(position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example with a maximum of 9: 4 photos give 5 cells, with the add cell at position 4,
        // while 9 photos give 9 cells and no add cell.
        return list.size() >= maxCount
                ? list.size()
                : list.size() + 1;
    }

    public interface IssueSelectPhotoCallBack {
        void SelectPhotoCallBack(int position);
        void DeletePhotoCallBack(int position);
    }
}
