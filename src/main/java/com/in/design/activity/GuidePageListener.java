/*
 * Watches the guide pager. Selecting a page redraws the indicator dots. Scroll-state changes
 * detect a drag on the last page that ends without any settle phase; that marks the guide as seen
 * and opens the main screen.
 */
package com.in.design.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.in.design.InApplication;

class GuidePageListener implements ViewPager.OnPageChangeListener {
    final WelcomeActivity activity;

    GuidePageListener(WelcomeActivity welcomeActivity) {
        activity = welcomeActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateDots(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:
                // Cleared when a drag starts and set again only by settling or idle. Idle reached
                // while it is still false therefore means the drag ended with no page change.
                activity.settled = false;

                break;
            case ViewPager.SCROLL_STATE_IDLE:
                // 在最后一页拖动但未翻页时进入主页
                if (activity.guidePager.getCurrentItem() == activity.guidePager.getAdapter().getCount()-1 &&!activity.settled) {
                    // Once this key is stored, WelcomeActivity.initViews skips the guide on later
                    // launches.
                    InApplication.getInstance().getStorage().put("frist", "frist");
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                }
                activity.settled = true;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                activity.settled = true;
                break;

            default:
                break;
        }
    }
}
