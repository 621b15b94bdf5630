/*
 * Supplies banner images to a ViewPager that can be swiped on without reaching an end: the page
 * count is huge, and each page index wraps onto the banner list. Each page is a new ImageView that
 * loads the banner picture and, when tapped, passes that banner's link to the callback.
 */
package com.talvono.fuyu_patient.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.BannerEntity;
import com.talvono.fuyu_patient.common.interfaces.SingleClick;

import java.util.List;

public class HomeImagePagerAdapter extends PagerAdapter {
    private Context context;
    private List<BannerEntity> entity;
    onBannerCallBack callBack;

    public HomeImagePagerAdapter(Context context, List<BannerEntity> entity, onBannerCallBack callBack) {
        this.context = context;
        this.entity = entity;
        this.callBack = callBack;
    }

    @Override
    public int getCount() {
        // A near-unbounded count lets the user keep swiping, while instantiateItem wraps each
        // position back onto the real banners with a modulo.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {

        // instantiateItem returns the ImageView itself as the page key, so an identity comparison
        // is enough.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        final ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // Returning before the modulo avoids a division by zero when no banners are loaded.
        if (entity.size()<1) {
            return imageView;
        }

        // Maps the virtual index onto the list; for example, with 3 banners position 7 becomes 1.
        position = position % entity.size();
        final BannerEntity bean = entity.get(position);

        Glide.with(context)
                .load(bean.getImg())
                .error(R.mipmap.img_bg2)
                .placeholder(R.mipmap.img_bg2)
                .into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onBannerClick(bean.getUrl());
                }
            }
        });

        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // Removes the view that instantiateItem added, since the page key is that same view.
        container.removeView((View) object);
    }

    public interface  onBannerCallBack {
        public void onBannerClick(String url);
    }
}
