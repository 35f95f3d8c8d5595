/*
 * Handles the reply that checks whether the entered phone number is registered, and on a match
 * makes PhoneResetFragment request the verification code.
 */
package com.in.design.activity.view;

import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

class PhoneCheckCallback extends RequestCallBack<String> {

    final PhoneResetFragment parent;

    PhoneCheckCallback(PhoneResetFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        System.out.println(responseInfo.result);
        // Only the extracted data part is read; null or empty data ends the handler without a
        // message.
        String dataString = ResponseParser.extractData(responseInfo.result);
        if (dataString != null && !"".equals(dataString)) {
            try {
                JSONObject data = new JSONObject(dataString);
                // A data result of 1 is the only value that leads to sendVerifyCode, which repeats
                // its own format check before sending. Any other value shows the not-registered
                // toast.
                if (data.getInt("result") == 1) {
                    // 进行下一步，发送验证码
                    parent.sendVerifyCode();

                } else {
                    parent.showShortToast("手机未注册");
                }
            } catch (Exception e) {

            }
        }
    }
}
