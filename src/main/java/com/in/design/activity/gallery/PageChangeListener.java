/*
 * Keeps the gallery's dot indicators in step with swiping. Each newly selected page index is
 * passed to the activity's updateIndicator, and scroll progress and scroll state changes are
 * ignored.
 */
package com.in.design.activity.gallery;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final GalleryActivity activity;

    PageChangeListener(GalleryActivity galleryActivity){
        activity = galleryActivity;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        
    }
}
