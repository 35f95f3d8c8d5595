/*
 * Receives a social platform's user profile and turns it into a server login. The platform chooses
 * the pair to send: Sina uses the profile's "uid" with loginType "3", QQ uses the openId saved
 * earlier by LoginAuthListener with "1", and WeChat uses the profile's "openid" with "2". Both
 * values are written onto the activity, and then ServerApi.loginWithLink is called with a
 * LoginResultCallback. A null profile shows a failure toast instead.
 */
package com.in.design.activity.login;

import com.in.design.net.ServerApi;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners.UMDataListener;

import java.util.Map;

class LoginUserInfoListener implements UMDataListener {
    final LoginActivity activity;
    private final SHARE_MEDIA platform;

    LoginUserInfoListener(LoginActivity loginActivity, SHARE_MEDIA platform){
        activity = loginActivity;
        this.platform = platform;
    }

    @Override
    public void a() {
        
    }

    @Override
    public void a(int status, Map<String, Object> info) {
        activity.dismissProgressDialog();
        if (info != null) {  
            if(SHARE_MEDIA.SINA.compareTo(platform) == 0){
                activity.loginType = "3";
                // String concatenation turns whatever object the map holds under "uid" into text.
                activity.uid = ""+info.get("uid");
            }else if(SHARE_MEDIA.QQ.compareTo(platform) == 0){
                activity.uid = activity.openId;
                activity.loginType = "1";
            }else if(SHARE_MEDIA.WEIXIN.compareTo(platform) == 0){
                activity.uid = (String) info.get("openid");
                activity.loginType = "2";
            }
            // For a platform other than these three, uid and loginType keep their earlier values,
            // which start as null.
            ServerApi.loginWithLink(activity.loginType,activity.uid,new LoginResultCallback(this));
            
        } else {  
            activity.showShortToast("获取用户信息失败");
        }
    }   
}
