/*
 * Serves a fixed list of prebuilt page views to a ViewPager for the forgot password screen, adding
 * and removing each view by position and taking titles from the activity's tabTitles array.
 */
package com.in.design.activity.me;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ForgotPasswordPagerAdapter extends PagerAdapter {

	final ForgotPasswordActivity activity;

	private List<View> pages;

	public ForgotPasswordPagerAdapter(final ForgotPasswordActivity activity, List<View> pages) {
		this.activity = activity;
		this.pages = pages;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(pages.get(position), 0);
		return pages.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(pages.get(position));
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// A page's key object is its view, as instantiateItem returns it.
		return view == object;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// tabTitles needs an entry for each page.
		return activity.tabTitles[position];
	}
}
