/*
 * Closes the article screen when the title bar's back control is clicked.
 */
package com.in.design.activity.article;

import com.in.design.view.BackClickListener;

/**
 * 头部监听器
 */
class TitleBarBackListener implements BackClickListener {
    final ArticleInfoActivity articleActivity;

    TitleBarBackListener(ArticleInfoActivity articleActivity) {
        this.articleActivity = articleActivity;
    }

    @Override
    public void onBackClick() { // 点击事件
        articleActivity.finish();
    }
}
