/*
 * Handles the reply to the send-code request: a data result of 0 confirms the send and starts the
 * button countdown, while any other result or a network failure shows a failure toast.
 */
package com.in.design.activity.login;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import com.in.design.net.ResponseParser;

import org.json.JSONObject;

class SendCodeCallback extends RequestCallBack<String> {

    final RegisterActivity activity;

    SendCodeCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        activity.showShortToast("获取验证码失败，请稍后再试！");
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            String result = responseInfo.result;
            String data = ResponseParser.extractData(result);
            // Only null is filtered here; empty data makes the JSONObject constructor throw, which
            // is caught and printed without any toast.
            if (data != null) {
                JSONObject object = new JSONObject(data);
                int resultInt = object.getInt("result");
                if (resultInt == 0) {
                    activity.showShortToast("发送验证码成功!");
                    // The countdown starts only after the server confirms the send.
                    activity.startCountdown();
                } else {
                    activity.showShortToast("获取验证码失败，请稍后再试！");
                }
            }
        } catch (Exception e) {
            // 异常
            e.printStackTrace();
        }
    }
}
