/*
 * Serves a fixed list of prebuilt page Views to a ViewPager. Each View is added at its position
 * and also returned as the page key, which isViewFromObject matches by identity.
 */
package com.talvono.fuyu_patient.ui.chat;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
	private List<View> pageViews;

	public ViewPagerAdapter(List<View> pageViews) {
		this.pageViews = pageViews;
	}

	@Override
	public int getCount() {
		return pageViews.size();// 返回页卡的数量
	}

	@Override
	public int getItemPosition(Object object) {
		// Keeps the base result, so notifyDataSetChanged does not make the pager recreate its
		// existing pages.
		return super.getItemPosition(object);
	}

	@Override
	public void destroyItem(View container, int position, Object object) {// 销毁view对象
		((ViewPager) container).removeView(pageViews.get(position));
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {// 判断是否由对象生成界面
		return (view == object);
	}

	@Override
	public Object instantiateItem(View container, int position) {// 将页面View添加到容器
		((ViewPager) container).addView(pageViews.get(position));
		return pageViews.get(position);
	}
}
