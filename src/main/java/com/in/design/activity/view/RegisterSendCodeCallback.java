/*
 * Handles the reply to the verification-code request. A network failure shows a retry toast. A
 * reply whose data holds result 0 shows a success toast and starts the page's countdown.
 */
package com.in.design.activity.view;

import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

class RegisterSendCodeCallback extends RequestCallBack<String> {
    final RegisterPage page;

    RegisterSendCodeCallback(RegisterPage page) {
        this.page = page;
    }

    @Override
    public void onFailure(HttpException error, String message) {
        this.page.showShortToast("获取验证码失败，请稍后再试！");
    }

    @Override
    public void onSuccess(ResponseInfo<String> response) {
        try {
            String data = ResponseParser.extractData(response.result);
            // A null data part, or any result other than 0, ends silently with no toast and no
            // countdown.
            if (data != null) {
                JSONObject json = new JSONObject(data);
                if (json.getInt("result") == 0) {
                    this.page.showShortToast("发送验证码成功!");
                    this.page.startCountdown();
                }
            }
        } catch (Exception e) {
            // Parse errors, including a reply without a "result" field, only print a stack trace.
            e.printStackTrace ();
        }

    }
}
