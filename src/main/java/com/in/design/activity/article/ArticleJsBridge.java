/*
 * Gives JavaScript in the article WebView a way to open TemplateInfoActivity for a template the
 * page reports as tapped.
 */
package com.in.design.activity.article;

import android.content.Intent;
import android.webkit.JavascriptInterface;

public class ArticleJsBridge {
    final ArticleInfoActivity articleActivity;

    public ArticleJsBridge(ArticleInfoActivity articleActivity) {
        this.articleActivity = articleActivity;
    }

    /**
     * The annotation makes this method callable from page script. The id goes into the intent
     * under the article_id extra.
     */
    @JavascriptInterface
    public void clickArticleTemplate(String templateId){
        Intent intent = new Intent(articleActivity, TemplateInfoActivity.class);
        intent.putExtra("article_id", templateId);
        articleActivity.startActivity(intent);
    }
}
