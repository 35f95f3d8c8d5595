/*
 * Feeds the guide pager one full-size image view per drawable ID in the activity's guideImages
 * list. The list's size is the page count, so showGuide must fill the list before this adapter is
 * attached.
 */
package com.in.design.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class GuidePagerAdapter extends PagerAdapter {
    final WelcomeActivity activity;

    GuidePagerAdapter(WelcomeActivity welcomeActivity) {
        activity = welcomeActivity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        return createImageView(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own view, so an identity check is enough.
        return view == object;
    }

    @Override
    public int getCount() {
        return activity.guideImages.size();
    }

    public View createImageView(ViewGroup container, final int position) {
        ImageView iv = new ImageView(container.getContext());
        // Position indexes guideImages directly and runs from 0 to getCount() minus one.
        iv.setBackgroundResource(activity.guideImages.get(position));
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        // The view is added here and removed again in destroyItem.
        container.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return iv;
    }
}
