/*
 * Handler that moves the template banner ViewPager forward one page for each tick from
 * SlideTimerTask and wraps to the first page after the last. Because the Handler posts work to its
 * looper's thread, the ViewPager is not touched from the timer thread.
 */
package com.in.design.activity.article;

import android.os.Handler;
import android.os.Message;

// 轮播图处理器
class SlideHandler extends Handler {

    final TemplateInfoActivity templateActivity;

    SlideHandler(TemplateInfoActivity templateActivity) {
        this.templateActivity = templateActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only messages with what set to 1, which SlideTimerTask sends, move the banner; any other
        // message is ignored.
        if (msg.what == 1) {
            // bannerIndex wraps to 0 after the last image, so with 3 images the pages go 0, 1, 2, 0.
            if (templateActivity.bannerIndex == templateActivity.imageUrls.size() - 1) {
                templateActivity.bannerIndex = 0;
                templateActivity.viewPager
                        .setCurrentItem(templateActivity.bannerIndex);
            } else {
                // For example, with index 0 and three images, the index becomes 1 and page 1 is
                // shown.
                templateActivity.bannerIndex++;
                templateActivity.viewPager
                        .setCurrentItem(templateActivity.bannerIndex);
            }
        }

    }
}
