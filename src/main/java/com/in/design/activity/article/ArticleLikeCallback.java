/*
 * Handles the server reply to a like toggle for ArticleInfoActivity. On success it flips the
 * activity's liked flag, moves likeCount by one, and redraws the count text and icon. On a failed
 * request or a false "success" it only shows a toast.
 */
package com.in.design.activity.article;

import com.in.design.R;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

/**
 * 点赞: the reply to an article like toggle, as TemplateLikeCallback is for a template. liked holds
 * the state from before the request, and likeCount holds the shown like count.
 */
class ArticleLikeCallback extends RequestCallBack<String> {
    final ArticleInfoActivity articleActivity;

    ArticleLikeCallback(ArticleInfoActivity articleActivity) {
        this.articleActivity = articleActivity;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        articleActivity.showShortToast("点赞失败，请稍后再试！");
    }

    @Override
    public void onSuccess(ResponseInfo<String> stringResponseInfo) {
        try {
            // Nothing happens when the extracted data is null; parse errors and missing keys end
            // in the catch and leave the state unchanged.
            String result = ResponseParser.extractData(stringResponseInfo.result);
            if (result != null) {
                JSONObject object = new JSONObject(result);
                object.getString("msg");
                boolean success = object.getBoolean("success");
                if (!success) {
                    articleActivity.showShortToast(articleActivity.liked ? "取消失败，请稍后再试！" : "点赞失败，请稍后再试！");
                    return;
                }
                // The toast text is chosen from the old state, before the flip below.
                articleActivity.showShortToast(articleActivity.liked ? "已取消" : "已点赞");
                articleActivity.liked = !articleActivity.liked;
                // The count follows the new state. For example, liked false with count 5 becomes
                // liked true, count 6 and text "赞6"; a count of 1000 shows "赞999+".
                articleActivity.likeCount += articleActivity.liked ? 1 : -1;
                articleActivity.likeCountView.setText(articleActivity.likeCount > 999 ? "赞999+" : "赞" + articleActivity.likeCount);
                articleActivity.likeIcon.setImageResource(articleActivity.liked ? R.drawable.red_zan_press : R.drawable.red_zan);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
