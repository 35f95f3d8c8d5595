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
    public void onFailure(HttpException arg0, String arg1) {
    }

    @Override
    public void onSuccess(ResponseInfo<String> arg0) {
        System.out.println(arg0.result);
        String dataString = ResponseParser.extractData(arg0.result);
        if (dataString != null && !"".equals(dataString)) {
            try {
                JSONObject data = new JSONObject(dataString);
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
