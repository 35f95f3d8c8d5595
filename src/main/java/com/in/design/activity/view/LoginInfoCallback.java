/*
 * Handles the user-info reply for DiscoveryListFragment. A valid session stores the user on the
 * application object; a rejected one logs the user out and sends them to the login screen.
 */
package com.in.design.activity.view;

import android.content.Intent;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.activity.login.LoginActivity;
import com.in.design.bean.UserData;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;


class LoginInfoCallback extends RequestCallBack<String> {

    final DiscoveryListFragment parent;

    LoginInfoCallback(DiscoveryListFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        parent.showShortToast(parent.activity.getResources().getString(R.string.getdata_fail));
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        UserData data = ResponseParser.parseUserData(responseInfo.result);
        // A null parse result is ignored, with neither a user update nor a logout.
        if (data != null) {
            if (data.getResult() == 0) {
                InApplication.getInstance().setUser(data.getData());
            } else {
                // Any non-zero result is taken as an expired session. The saved "login_data" entry
                // and the in-memory login are both cleared, then LoginActivity is opened and the
                // current activity is finished.
                parent.showShortToast("用户信息已过期，请重新登陆！");
                InApplication.getInstance().getStorage().saveObject("login_data", null);
                InApplication.getInstance().setLogin(null);
                parent.activity.startActivity(new Intent(parent.activity,
                        LoginActivity.class));
                parent.activity.finish();
            }
        }
    }
}
