/*
 * Feeds a fixed list of prebuilt views to a ViewPager. It adds a page's view when the pager asks
 * for it and removes it when the pager discards it. Page titles come from the activity's tabTitles
 * array, indexed by the same position.
 */
package com.in.design.activity.design;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * pager的适配器
 */
public class DesignCardPagerAdapter extends PagerAdapter {
	
	final DesignCardInfoActivity activity;
	private List<View> views;
	
	/**
	 * constructor
	 */
	public DesignCardPagerAdapter(DesignCardInfoActivity activity, List list) {
		this.activity = activity;
		this.views = list;
	}
	
	@Override
	public Object instantiateItem(ViewGroup pager, int position) {
		// Index 0 places the view first among the pager's children. The key returned is the view
		// itself, which isViewFromObject then matches by identity.
		pager.addView(views.get(position), 0);
		return views.get(position);
	}

	@Override
	public void destroyItem(ViewGroup pager, int position, Object obj) {
		pager.removeView(views.get(position));
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		return view == obj;
	}

	/**
	 * 返回页面的数目
	 */
	@Override
	public int getCount() {
		return views.size();
	}
	
	/**
	 * 返回每一页的标题
	 */
	@Override
	public CharSequence getPageTitle(int position) {
		// tabTitles needs at least getCount entries, or this throws for the later pages.
		return activity.tabTitles[position];
	}
}
