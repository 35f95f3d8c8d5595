/*
 * Handles the reply to an article collect toggle on ArticleInfoActivity. On success it flips
 * collected, moves collectionCount by one, and updates the label and star icon. A failed or false
 * reply leaves all three as they were and shows a toast. The count moves locally from the value
 * ArticleDetailCallback seeded and is not fetched again.
 */
package com.in.design.activity.article;

import com.in.design.R;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

/**
 * 收藏
 */
class CollectCallback extends RequestCallBack<String> {
    /**
     * This handles the reply to a collect toggle. collected holds the state from before the
     * request, and collectionCount holds the shown count.
     */
    final ArticleInfoActivity articleActivity;

    CollectCallback(ArticleInfoActivity articleActivity) {
        this.articleActivity = articleActivity;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        // The toast ends with the xUtils exception code, to tell network failures apart.
        articleActivity.showShortToast("收藏失败，请稍后再试！" + e.getExceptionCode());
    }

    @Override
    public void onSuccess(ResponseInfo<String> stringResponseInfo) {

        try {
            String result = ResponseParser.extractData(stringResponseInfo.result);
            if(result != null){
                JSONObject object = new JSONObject(result);
                // getString throws when msg is absent, so such a reply lands in the catch with
                // nothing changed.
                object.getString("msg");
                boolean success = object.getBoolean("success");
                // When collected is true, success means a removal. For example, with a count of 10
                // the count becomes 9, the label reads 收藏9 and the plain star returns.
                if(articleActivity.collected){
                    if(success){
                        articleActivity.showShortToast("已取消！");
                        articleActivity.collected = false;
                        articleActivity.collectionCount--;
                        articleActivity.collectionCountView.setText("收藏" + articleActivity.collectionCount);
                        // The cap still applies after a decrement: 1001 drops to 1000, and the
                        // label stays 收藏999+.
                        if(articleActivity.collectionCount > 999){
                            articleActivity.collectionCountView.setText("收藏999+");
                        }else {
                            articleActivity.collectionCountView.setText("收藏" + articleActivity.collectionCount);
                        }
                        articleActivity.collectionIcon.setImageResource(R.drawable.xingxing);
                    }else {
                        // When the server reports failure, the flag, count and icon are left
                        // unchanged and only the toast shows.
                        articleActivity.showShortToast("取消失败，请稍后再试！");
                    }
                }else {
                    if(success){
                        articleActivity.showShortToast("已收藏！");
                        articleActivity.collected = true;
                        // When collected is false, success means an addition. For example, 999
                        // becomes 1000, and the label switches to 收藏999+.
                        articleActivity.collectionCount++;
                        if(articleActivity.collectionCount > 999){
                            articleActivity.collectionCountView.setText("收藏999+");
                        }else {
                            articleActivity.collectionCountView.setText("收藏" + articleActivity.collectionCount);
                        }
                        articleActivity.collectionIcon.setImageResource(R.drawable.xingxing_press);
                    }else {
                        articleActivity.showShortToast("收藏失败，请稍后再试！");
                    }
                }

            }
        } catch (Exception e) {
            // A reply that fails to parse changes nothing and shows no toast.
            e.printStackTrace();
        }
    }
}
