/*
 * Once the article WebView finishes loading a page, the article screen's scroll view is scrolled
 * to 20 pixels from the top.
 */
package com.in.design.activity.article;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 文章详情 WebView 客户端
 */
class ArticleWebViewClient extends WebViewClient {
    final ArticleInfoActivity articleActivity;

    ArticleWebViewClient(ArticleInfoActivity articleActivity) {
        this.articleActivity = articleActivity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // smoothScrollTo animates the move instead of jumping.
        articleActivity.scrollView.smoothScrollTo(0, 20);
    }
}
