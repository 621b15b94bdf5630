/*
 * ViewPager adapter that shows a list of image strings, one ZoomImageView per page, loaded with
 * Glide and falling back to img_bg on failure. Page views are added and removed by identity.
 * POSITION_NONE makes every page rebuild on notifyDataSetChanged. An onImgClickResult listener is
 * accepted and stored in result.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.widget.ZoomImageView;

import java.util.List;

public class DialogVpAdapter extends PagerAdapter {
    private Context context;
    private List<String> list = null;
    private onImgClickResult result;


    public DialogVpAdapter(Context context, List<String> list, onImgClickResult result) {
        this.context = context;
        this.list = list;
        this.result = result;
    }

    /**
     * 获取当前窗体界面数
     */
    @Override
    public int getCount() {
        // list must be non-null at construction, and the count follows the list's current size.
        return list.size();
    }

    /**
     * 判断是否由对象生成界面
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    @Override
    //初始化position位置的界面
    public Object instantiateItem(ViewGroup container, int position) {
        ZoomImageView zoomImageView = new ZoomImageView(context);
        zoomImageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Each list entry is handed to Glide directly as its load model. asBitmap yields a still
        // image even for animated sources.
        Glide.with(context).asBitmap().load(list.get(position)).error(R.mipmap.img_bg).into(zoomImageView);


        container.addView(zoomImageView);
        return zoomImageView;
    }

    /**
     * 销毁position位置的界面
     */
    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        // Removes the exact view that instantiateItem returned for this page.
        container.removeView((View) object);
    }


    /**
     * Positions are never reported as unchanged, so notifyDataSetChanged destroys and rebuilds all
     * pages.
     */
    @Override
    public int getItemPosition(Object object) {
        //在notifyDataChange时更新数据
        return POSITION_NONE;
    }

    /**
     * Single-method hook for image taps, supplied by the host.
     */
    public interface onImgClickResult {
        void imgClick();
    }

}
