/*
 * Handles the reply to the feedback request, and both paths first dismiss the dialog. A transport
 * failure, or a reply for which ResponseParser.extractData returns null, shows the same failure
 * toast. In those cases the page stays open with its input, so the user can send again.
 */
package com.in.design.activity.ohter;

import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Reply to FeedbackActivity's insertUserFeedback: closes the page when it was saved.
 */
class FeedbackCallback extends RequestCallBack<String> {
    final FeedbackActivity activity;

    FeedbackCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        activity.dismissProgressDialog();
        activity.showShortToast("提交失败，请稍后再试！");
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        activity.dismissProgressDialog();
        // Any non-null extracted data counts as saved; its content is not inspected.
        if (ResponseParser.extractData(responseInfo.result) != null) {
            activity.showShortToast("提交成功，谢谢您的反馈！");
            activity.finish();
        } else {
            activity.showShortToast("提交失败，请稍后再试！");
        }
    }
}
