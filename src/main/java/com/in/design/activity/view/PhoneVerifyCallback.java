/*
 * Handles the reply to checking the verification code. When the code passes, it switches
 * PhoneResetFragment from the code entry area to the new-password area.
 */
package com.in.design.activity.view;

import android.view.View;

import com.in.design.R;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

class PhoneVerifyCallback extends RequestCallBack<String> {

    final PhoneResetFragment parent;

    PhoneVerifyCallback(PhoneResetFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        parent.showShortToast(parent.activity.getResources().getString(R.string.getdata_fail));
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            String jsonString = ResponseParser.extractJsonBody(responseInfo.result);
            JSONObject jobject = new JSONObject(jsonString);
            int jresult = jobject.getInt("result");
            String jmsg = jobject.getString("msg");
            // Success needs both the outer result and data.result to be 0. A non-zero outer result
            // shows the server's msg. A non-zero inner result shows the verification-failed toast
            // and leaves the code area on screen, so the code can be entered again.
            if (jresult == 0) {
                JSONObject dataObject = jobject
                        .getJSONObject("data");
                int result = dataObject.getInt("result");
                if (result == 0) {
                    parent.newPwdLayout
                            .setVisibility(View.VISIBLE);
                    parent.codeLayout.setVisibility(View.GONE);
                } else {
                    parent.showShortToast("验证失败,账号不存在或验证码错误!");
                }
            } else {
                parent.showShortToast(jmsg);
            }
        } catch (Exception e) {

        }
    }
}
