/*
 * Pages through a list of CaseBookImgEntity images in a ViewPager, one full-size ZoomImageView per
 * page, loading each entity's image with Glide. Each page view is added to the container in
 * instantiateItem and removed in destroyItem. The view itself serves as the page key, so
 * isViewFromObject is a plain identity check. Every page is rebuilt when the data set changes.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.CaseBookImgEntity;
import com.talvono.fuyu_patient.widget.ZoomImageView;

import java.util.List;

public class BigPhotoVpAdapter extends PagerAdapter {
    private Context context;
    private List<CaseBookImgEntity> list = null;

    public BigPhotoVpAdapter(Context context, List<CaseBookImgEntity> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 获取当前窗体界面数
     */
    @Override
    public int getCount() {
        // list must be non-null. Its size is read on each call, so items added to the same list
        // appear after notifyDataSetChanged.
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
        // asBitmap decodes the image as a single still frame. A failed load shows img_bg instead.
        Glide.with(context).asBitmap().load(list.get(position).getImg()).error(R.mipmap.img_bg).into(zoomImageView);
        container.addView(zoomImageView);
        // Returning the view itself is what lets isViewFromObject match pages by identity.
        return zoomImageView;
    }

    /**
     * 销毁position位置的界面
     */
    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView((View) object);
    }

    /**
     * POSITION_NONE reports every page as gone, so notifyDataSetChanged destroys and re-creates
     * all pages instead of keeping stale images.
     */
    @Override
    public int getItemPosition(Object object) {
        //在notifyDataChange时更新数据
        return POSITION_NONE;
    }
}
