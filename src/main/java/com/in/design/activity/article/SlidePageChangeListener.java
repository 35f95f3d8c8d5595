package com.in.design.activity.article;

import android.support.v4.view.ViewPager.OnPageChangeListener;

class SlidePageChangeListener implements OnPageChangeListener { // 轮播图换页

    final TemplateInfoActivity templateActivity;

    SlidePageChangeListener(TemplateInfoActivity templateActivity) {
        this.templateActivity = templateActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        templateActivity.setSpotViewCurrent(position);
        // This keeps bannerIndex in step with manual swipes, so the next timer tick advances from
        // the page the user chose.
        templateActivity.bannerIndex = position;
    }
}
