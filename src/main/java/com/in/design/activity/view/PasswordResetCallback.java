/*
 * Handles the reply to submitting a new password from PhoneResetFragment, the last step of the
 * phone reset flow, and closes the activity once the server accepts it.
 */
package com.in.design.activity.view;

import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

class PasswordResetCallback extends RequestCallBack<String> {

    final PhoneResetFragment parent;

    PasswordResetCallback(PhoneResetFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        parent.showShortToast("修改失败！");
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            String jsonString = ResponseParser.extractJsonBody(responseInfo.result);
            JSONObject jobject = new JSONObject(jsonString);
            int jresult = jobject.getInt("result");
            String jmsg = jobject.getString("msg");
            // Success needs both the outer result and data.result to be 0. A non-zero outer result
            // shows the server's msg, and a non-zero inner one shows the reset-failed toast.
            if (jresult == 0) {
                JSONObject dataObject = jobject
                        .getJSONObject("data");
                int result = dataObject.getInt("result");
                if (result == 0) {
                    parent.showShortToast("修改成功！");
                    parent.activity.finish();
                } else {
                    parent.showShortToast("找回密码失败!");
                }
            } else {
                parent.showShortToast(jmsg);
            }
        } catch (Exception e) {
            // Any parse error, such as a missing "msg" or "data" field, ends in the same failure
            // toast as a network failure.
            parent.showShortToast("修改失败！");
        }
    }
}
