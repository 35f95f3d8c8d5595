/*
 * Fills ArticleInfoActivity from the reply to the article detail request. The reply is parsed with
 * ResponseParser. When both the outer and inner result are 0, the article is stored on the
 * activity and its collected and liked flags, star and thumb icons and both counts are set.
 * CollectCallback later reads and moves those same fields. An inner result of 3 logs the user out
 * and opens LoginActivity, and other failures only show a toast.
 */
package com.in.design.activity.article;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.activity.login.LoginActivity;
import com.in.design.bean.Article;
import com.in.design.bean.ArticleData;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 文章详情回调
 */
class ArticleDetailCallback extends RequestCallBack<String> {

    /**
     * Activity whose article, flags, counts and views this reply fills in; every write below goes
     * through it.
     */
    final ArticleInfoActivity articleActivity;

    ArticleDetailCallback(ArticleInfoActivity articleActivity) {
        this.articleActivity = articleActivity;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        // Only the dialog is hidden here. The loading layout stays as it was, and the article
        // fields keep their earlier values.
        articleActivity.dismissProgressDialog();
        articleActivity.showShortToast("获取用户收藏点赞数据失败！");
    }

    @Override
    @SuppressLint("NewApi")
    public void onSuccess(ResponseInfo<String> responseInfo) {

        // The dialog and loading layout are hidden before parsing, so any reply that reaches
        // onSuccess removes them, even one that carries an error code.
        articleActivity.dismissProgressDialog();
        articleActivity.loadingLayout.setVisibility(View.GONE);

        try {
            ArticleData articleData = ResponseParser.parseArticleData(responseInfo.result);
            // Two codes are checked: the outer one on ArticleData and the inner one on Article. A
            // non-zero outer code ends here with no toast and no change.
            if(articleData.getResult() == 0){
                Article article = articleData.getData();
                if (article.getResult() == 0) {
                    articleActivity.article = article.getData();

                    // collected and liked come from the same fields that pick the icons below, so
                    // the flags and icons agree once the reply is applied.
                    articleActivity.collected = articleActivity.article.isIs_collection();
                    articleActivity.liked = articleActivity.article.isIs_likes();

                    if (articleActivity.article.isIs_collection()) {
                        articleActivity.collectionIcon.setImageResource(R.drawable.xingxing_press);
                    } else {
                        articleActivity.collectionIcon.setImageResource(R.drawable.xingxing);
                    }

                    if(articleActivity.article.isIs_likes()){
                        articleActivity.likeIcon.setImageResource(R.drawable.red_zan_press);
                    }else {
                        articleActivity.likeIcon.setImageResource(R.drawable.red_zan);
                    }

                    // CollectCallback then moves collectionCount by one per toggle instead of
                    // fetching it again.
                    articleActivity.collectionCount = articleActivity.article.getCollections_number();
                    articleActivity.likeCount = articleActivity.article.getLikes_number();

                    // Both labels cap at 999: 1200 shows as 收藏999+, while 999 and 42 show as 收藏999
                    // and 收藏42.
                    if(articleActivity.article.getCollections_number() > 999){
                        articleActivity.collectionCountView.setText("收藏999+");
                    }else {
                        articleActivity.collectionCountView.setText("收藏" + articleActivity.article.getCollections_number());
                    }
                    if(articleActivity.article.getLikes_number() > 999){
                        articleActivity.likeCountView.setText("赞999+");
                    }else{
                        articleActivity.likeCountView.setText("赞" + articleActivity.article.getLikes_number());
                    }
                } else if (article.getResult() == 3) {
                    // An inner code of 3 ends the session. The saved login_data and the
                    // application's login are both set to null before LoginActivity starts, and
                    // finish removes this screen from the back stack.
                    articleActivity.showShortToast("用户信息已过期，请重新登陆！");
                    InApplication.getInstance().getStorage().saveObject("login_data", null);
                    InApplication.getInstance().setLogin(null);
                    Intent intent = new Intent(articleActivity, LoginActivity.class);
                    articleActivity.startActivity(intent);
                    articleActivity.finish();
                } else {
                    // Any other inner code only shows the same toast as a network failure.
                    articleActivity.showShortToast("获取用户收藏点赞数据失败！");
                }
            }



        } catch (Exception e) {
            // On parse and field errors the dialog is already hidden, so the screen keeps what it
            // had and the toast tells the reader.
            e.printStackTrace();
            articleActivity.showShortToast("获取用户收藏点赞数据失败！");
        }
    }

}
