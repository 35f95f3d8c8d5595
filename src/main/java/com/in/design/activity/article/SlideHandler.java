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
        if (msg.what == 1) {
            // retryCount is the current banner index. It wraps to 0 after the last image, so with
            // 3 images the pages go 0, 1, 2, 0.
            if (templateActivity.retryCount == templateActivity.imageUrls.size() - 1) {
                templateActivity.retryCount = 0;
                templateActivity.viewPager
                        .setCurrentItem(templateActivity.retryCount);
            } else {
                templateActivity.retryCount++;
                templateActivity.viewPager
                        .setCurrentItem(templateActivity.retryCount);
            }
        }

    }
}
