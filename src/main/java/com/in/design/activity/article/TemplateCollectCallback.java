/*
 * Applies the server's answer to a collect toggle on TemplateInfoActivity. On success it moves
 * collectionCount by one, refreshes the capped label and the star icon, and flips collected.
 * Failures show a toast and leave the state alone. The count starts from the value
 * TemplateDetailCallback or TemplateInfoCallback seeded and is not fetched again.
 */
package com.in.design.activity.article;

import com.in.design.R;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

/**
 * This handles a template collect toggle. collected holds the state from before the request, and
 * collectionCount holds the shown count.
 */
class TemplateCollectCallback extends RequestCallBack<String> {
    final TemplateInfoActivity templateActivity;

    TemplateCollectCallback(TemplateInfoActivity templateActivity) {
        this.templateActivity = templateActivity;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        // The toast ends with the xUtils exception code, to tell network failures apart.
        templateActivity.showShortToast("收藏失败，请稍后再试！" + e.getExceptionCode());
    }

    @Override
    public void onSuccess(ResponseInfo<String> stringResponseInfo) {
        try {
            String result = ResponseParser.extractData(stringResponseInfo.result);
            if (result != null) {
                JSONObject object = new JSONObject(result);
                // getString throws when msg is absent, so such a reply lands in the catch with
                // nothing changed.
                object.getString("msg");
                boolean success = object.getBoolean("success");
                // If collected was true before the request, a success means the template was
                // removed. Otherwise it means the template was added.
                if (templateActivity.collected) {
                    if (success) {
                        templateActivity.showShortToast("已取消！");
                        // For example, 10 becomes 9 and shows 收藏9, while 1001 becomes 1000 and
                        // still shows 收藏999+.
                        templateActivity.collectionCount--;
                        if (templateActivity.collectionCount > 999) {
                            templateActivity.collectionCountView.setText("收藏999+");
                        } else {
                            templateActivity.collectionCountView.setText("收藏"
                                    + templateActivity.collectionCount);
                        }
                        templateActivity.collectionIcon
                                .setImageResource(R.drawable.xingxing);
                        // Here collected is flipped after the views are updated, while the add
                        // branch flips it first. Either way it is set before the callback returns.
                        templateActivity.collected = false;
                    } else {
                        templateActivity.showShortToast("取消失败，请稍后再试！");
                    }
                } else {
                    if (success) {
                        templateActivity.collected = true;
                        templateActivity.showShortToast("已收藏！");
                        // For example, 999 becomes 1000, and the label switches to 收藏999+.
                        templateActivity.collectionCount++;
                        if (templateActivity.collectionCount > 999) {
                            templateActivity.collectionCountView.setText("收藏999+");
                        } else {
                            templateActivity.collectionCountView.setText("收藏" + templateActivity.collectionCount);
                        }
                        templateActivity.collectionIcon
                                .setImageResource(R.drawable.xingxing_press);
                    } else {
                        // When the server reports failure, the flag, count and icon are left
                        // unchanged.
                        templateActivity.showShortToast("收藏失败，请稍后再试！");
                    }
                }

            }
        } catch (Exception e) {
            // A reply that fails to parse changes nothing and shows no toast.
            e.printStackTrace();
        }

    }
}
