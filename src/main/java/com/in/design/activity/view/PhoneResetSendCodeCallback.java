/*
 * Handles the reply to a verification-code request from PhoneResetFragment. A network failure
 * shows a toast. Otherwise the extracted JSON body must have result 0 and data.result 0 before the
 * success toast and startCountdown run.
 */
package com.in.design.activity.view;

import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

class PhoneResetSendCodeCallback extends RequestCallBack<String> {

    final PhoneResetFragment parent;

    PhoneResetSendCodeCallback(PhoneResetFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(HttpException error, String msg) {

        parent.showShortToast("获取验证码失败，请稍后再试！");
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            String jsonString = ResponseParser.extractJsonBody(responseInfo.result);
            JSONObject jobject = new JSONObject(jsonString);
            int jresult = jobject.getInt("result");
            if (jresult == 0) {
                JSONObject dataObject = jobject
                        .getJSONObject("data");
                // A non-zero outer result reaches neither branch and shows nothing, and parse
                // errors such as a missing data key are only printed.
                int result = dataObject.getInt("result");
                if (result == 0) {
                    parent.showShortToast("发送验证码成功!");
                    // The countdown starts only here, so the button is locked only after the
                    // server confirms that the code was sent.
                    parent.startCountdown();
                } else {
                    parent.showShortToast("获取验证码失败！");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
