/*
 * Handles the authorization result of a social sign-in started by LoginActivity.authorize. From
 * the result bundle it stores "openid" on the activity and, if "uid" is non-empty, goes on to
 * fetch the profile through fetchUserInfo. An empty or missing uid, or the overload that takes an
 * error object, hides the progress dialog and shows a failure toast. The two remaining callbacks
 * either show the "登录中……" dialog or hide it.
 */
package com.in.design.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener;

class LoginAuthListener implements UMAuthListener  {
    final LoginActivity activity;

    LoginAuthListener(LoginActivity loginActivity){
        activity = loginActivity;
    }

    @Override
    public void a(Bundle bundle, SHARE_MEDIA platform) {
        String uid = bundle.getString("uid");
        // openId is stored before the uid check so that the QQ branch of LoginUserInfoListener can
        // later use it as the uid.
        activity.openId = bundle.getString("openid");//openid是qq和微信的用户唯一标识
        if (!TextUtils.isEmpty(uid) ) {  
            activity.fetchUserInfo(platform); // 开始获取用户资料  
        } else {  
            activity.dismissProgressDialog();
            Toast.makeText(activity, "授权失败...", Toast.LENGTH_SHORT).show(); 
        }
    }

    @Override
    public void a(com.umeng.socialize.a.a_2 error, SHARE_MEDIA platform) {
        activity.dismissProgressDialog();
        Toast.makeText(activity, "授权失败...", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(SHARE_MEDIA platform) {
        activity.showProgressDialog("登录中……");
    }

    @Override
    public void b(SHARE_MEDIA platform) {
        activity.dismissProgressDialog();
    }
}
