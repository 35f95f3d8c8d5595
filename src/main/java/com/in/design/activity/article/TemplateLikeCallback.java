/*
 * Applies the server's answer to a like toggle on TemplateInfoActivity. On success it flips liked,
 * moves likeCount by one, and refreshes the capped label and the thumb icon. Failures show a toast
 * and leave all three alone. The count moves locally from the value that TemplateDetailCallback or
 * TemplateInfoCallback seeded.
 */
package com.in.design.activity.article;

import com.in.design.R;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

/**
 * This handles a template like toggle. liked holds the state from before the request, and likeCount
 * holds its like count.
 */
class TemplateLikeCallback extends RequestCallBack<String> {
    final TemplateInfoActivity templateActivity;

    TemplateLikeCallback(TemplateInfoActivity templateActivity) {
        this.templateActivity = templateActivity;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        // Unlike the collect callbacks, this toast does not show the exception code.
        templateActivity.showShortToast("点赞失败，请稍后再试！");
    }

    @Override
    public void onSuccess(ResponseInfo<String> stringResponseInfo) {
        try {
            String result = ResponseParser
                    .extractData(stringResponseInfo.result);
            if (result != null) {
                JSONObject object = new JSONObject(result);
                // getString throws when msg is absent, so such a reply lands in the catch with
                // nothing changed.
                object.getString("msg");
                boolean success = object.getBoolean("success");
                // If liked was true before the request, a success means the like was removed.
                // Otherwise it means a like was added.
                if (templateActivity.liked) {
                    if (success) {
                        templateActivity.showShortToast("已取消");
                        templateActivity.liked = false;
                        // For example, 1000 becomes 999 and the label switches from 赞999+ to 赞999.
                        templateActivity.likeCount--;
                        if (templateActivity.likeCount > 999) {
                            templateActivity.likeCountView.setText("赞999+");
                        } else {
                            templateActivity.likeCountView.setText("赞"
                                    + templateActivity.likeCount);
                        }
                        templateActivity.likeIcon
                                .setImageResource(R.drawable.red_zan);
                    } else {
                        // When the server reports failure, the flag, count and icon are left
                        // unchanged.
                        templateActivity.showShortToast("取消失败，请稍后再试！");
                    }
                } else {
                    if (success) {
                        templateActivity.showShortToast("已点赞");
                        templateActivity.liked = true;
                        // For example, 999 becomes 1000 and the label shows 赞999+, while 3 becomes
                        // 4 and shows 赞4.
                        templateActivity.likeCount++;
                        if (templateActivity.likeCount > 999) {
                            templateActivity.likeCountView.setText("赞999+");
                        } else {
                            templateActivity.likeCountView.setText("赞"
                                    + templateActivity.likeCount);
                        }
                        templateActivity.likeIcon
                                .setImageResource(R.drawable.red_zan_press);
                    } else {
                        templateActivity.showShortToast("点赞失败，请稍后再试！");
                    }
                }

            }
        } catch (Exception e) {
            // A reply that fails to parse changes nothing and shows no toast.
            e.printStackTrace();
        }

    }
}
