/*
 * Receives the server reply to an account-binding request made from LoginPage. A transport
 * failure, and every reply that is not a success, ends in a toast on that page. Success needs a
 * parsed Login whose own result and whose data's result are both 0; the login is then saved under
 * login_data and MainActivity is opened.
 */
package com.in.design.activity.view;

import android.content.Intent;

import com.in.design.InApplication;
import com.in.design.activity.MainActivity;
import com.in.design.bean.Login;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class LoginBindCallback extends RequestCallBack<String> {
    final LoginPage page;

    LoginBindCallback(LoginPage page) {
        this.page = page;
    }

    @Override
    public void onFailure(HttpException error, String message) {
        this.page.showShortToast("绑定失败，请稍后再试！");
    }

    @Override
    public void onSuccess(ResponseInfo<String> response) {
        // Any exception, including one from a Login that has no data, lands in the catch below and
        // is shown as a failed bind.
        try {
            Login login = ResponseParser.parseLogin (response.result);
            if (login != null) {
                if (login.getResult () == 0) {
                    if (login.getData ().getResult () == 0) {
                        this.page.showShortToast ("绑定成功");
                        // finish only marks the activity to close, so the save and the
                        // startActivity after it still run on the same activity.
                        this.page.activity.finish ();
                        InApplication.getInstance ().getStorage ().save ("login_data", login);
                        this.page.activity.startActivity (new Intent (this.page.activity, MainActivity.class));
                    } else {
                        this.page.showShortToast ("绑定失败");
                    }
                } else {
                    this.page.showShortToast ("绑定失败");
                }
            } else {
                this.page.showShortToast ("绑定失败");
            }
        } catch (Exception e) {
            this.page.showShortToast ("绑定失败");
        }

    }
}
