/*
 * Handles the reply to the phone-registered check: the data part is read as JSON, and a result of
 * 0 lets the activity send the code, while any other result shows an already-registered toast.
 */
package com.in.design.activity.login;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import com.in.design.net.ResponseParser;

import org.json.JSONObject;

class RegisterCheckCallback extends RequestCallBack<String> {

    final RegisterActivity activity;

    RegisterCheckCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        System.out.println(responseInfo.result);

        String result = responseInfo.result;

        String data = ResponseParser.extractData(result);
        // Null or empty data is dropped silently, and JSON errors below are swallowed, so no code
        // is sent and no message is shown.
        if ((data != null) && (!"".equals(data))) {
            try {
                JSONObject object = new JSONObject(data);
                int resultInt = object.getInt("result");
                if (resultInt == 0) {
                    activity.sendCode();
                } else {
                    activity.showShortToast("手机已注册");
                }
            } catch (Exception e) {
                // 成功返回，提取返回信息异常
            }
        }
    }

    @Override
    public void onFailure(HttpException e, String s) {
    }
}
