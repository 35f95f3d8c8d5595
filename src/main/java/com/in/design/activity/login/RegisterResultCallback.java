/*
 * Handles the registration reply for RegisterActivity, closing its progress dialog first on every
 * path. When both the outer and inner result codes are 0, the phone, password and login data are
 * saved to app storage and the main screen opens. An inner failure shows the server's message, and
 * an outer failure shows a generic one.
 */
package com.in.design.activity.login;

import android.content.Intent;

import com.in.design.InApplication;
import com.in.design.activity.MainActivity;
import com.in.design.bean.Login;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class RegisterResultCallback extends RequestCallBack<String> {

    final RegisterActivity activity;

    RegisterResultCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        // A network failure gets the same generic toast as a non-zero outer result.
        activity.dismissProgressDialog();
        activity.showShortToast("注册失败，请稍后再试！");
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        activity.dismissProgressDialog();
        try {
            Login login = ResponseParser.parseLogin(responseInfo.result);
            // A null parse result ends here with no toast.
            if (login != null) {
                if (login.getResult() == 0) {
                    // 登录成功，界面跳转
                    if(login.getData().getResult() == 0 ) {
                        // All three entries are written before the new screen is launched.
                        InApplication.getInstance()
                                .getStorage()
                                .put("username", activity.phone);
                        InApplication.getInstance()
                                .getStorage()
                                .put("password", activity.password);
                        InApplication.getInstance()
                                .getStorage()
                                .put("login_data", login);
                        activity.startActivity(new Intent(activity, MainActivity.class));
                    }else{
                        // When the inner code is not 0, the server's own message is shown instead
                        // of the generic text.
                        activity.showShortToast(login.getData().getMsg());
                    }
                } else {
                    // 登录状态码不为0，登录失败
                    activity.showShortToast("注册失败，请稍后再试！");
                }
            }
        } catch (Exception e) {
            // 异常
            e.printStackTrace();
        }
    }
}
