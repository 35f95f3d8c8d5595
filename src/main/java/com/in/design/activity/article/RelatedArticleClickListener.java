/*
 * Opens a new ArticleInfoActivity for the related article tapped in the list.
 */
package com.in.design.activity.article;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 相关文章点击事件
 */
class RelatedArticleClickListener implements AdapterView.OnItemClickListener {
    final ArticleInfoActivity articleActivity;

    RelatedArticleClickListener(ArticleInfoActivity articleActivity) {
        this.articleActivity = articleActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(articleActivity, ArticleInfoActivity.class);
        // position indexes straight into the loaded article's ref_article_info_list. The list's
        // rows must follow that list's order, and the article must already be set.
        intent.putExtra("article_id", articleActivity.article.getRef_article_info_list().get(position).getArticle_id());
        articleActivity.startActivity(intent);
    }
}
