/*
 * Handles the login reply for the activity held by LoginUserInfoListener. When the outer and inner
 * result codes are both 0, the login is tagged with the activity's login type and saved under
 * login_data. The activity's status value then picks the next step: opening MainActivity, sending
 * login broadcasts, or opening DesignCardActivity with the pending design's details. An inner code
 * other than 0 sends the user to BoundActivity to link the account instead. A null parse or a
 * non-zero outer code does nothing.
 */
package com.in.design.activity.login;

import android.content.Intent;

import com.in.design.InApplication;
import com.in.design.activity.MainActivity;
import com.in.design.activity.design.DesignCardActivity;
import com.in.design.activity.me.BoundActivity;
import com.in.design.bean.Login;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class LoginResultCallback extends RequestCallBack<String> {

    final LoginUserInfoListener owner;

    LoginResultCallback(LoginUserInfoListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        // A network failure only prints to standard output, and the screen stays as it was.
        System.out.println("--------:.onFailure()");
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            Login login = ResponseParser.parseLogin(responseInfo.result);
            if (login != null) {
                if (login.getResult() == 0) {
                    if(login.getData().getResult()==0) {
                        // The login is tagged before saving, so the stored login records which
                        // login type produced it.
                        login.setLink_type(owner.activity.loginType);
                        InApplication.getInstance().getStorage().put("login_data", login);
                        // Each handled status calls finish() first; finish only schedules the
                        // close, so the activity can still start the next screen and send
                        // broadcasts afterwards. A status outside 0 and 10 to 14 keeps the saved
                        // login but leaves the activity open.
                        if (owner.activity.status == 0) {
                            owner.activity.finish();
                            owner.activity.startActivity(new Intent(owner.activity, MainActivity.class));
                        } else if(owner.activity.status == 10){
                            owner.activity.finish();
                            owner.activity.sendBroadcast(new Intent("com.in.design_login"));
                        }else if(owner.activity.status == 11){
                            owner.activity.finish();
                            owner.activity.sendBroadcast(new Intent("com.in.my_login"));
                        }else if(owner.activity.status == 12){
                            owner.activity.finish();
                            owner.activity.sendBroadcast(new Intent("com.in.my_design_login"));
                            owner.activity.sendBroadcast(new Intent("com.in.article_login"));
                        }else if(owner.activity.status == 13){
                            owner.activity.finish();
                            owner.activity.sendBroadcast(new Intent("com.in.my_design_login"));
                            owner.activity.sendBroadcast(new Intent("com.in.template_login"));
                        }else if(owner.activity.status == 14){
                            owner.activity.finish();
                            // Status 14 passes the held template, category, price and file values
                            // on to DesignCardActivity with status 0, and then sends two login
                            // broadcasts.
                            Intent intent = new Intent(owner.activity, DesignCardActivity.class);
                            intent.putExtra("status", 0);
                            intent.putExtra("", owner.activity.size);
                            intent.putExtra("image", owner.activity.image);
                            intent.putExtra("name", owner.activity.name);
                            intent.putExtra("templateId", owner.activity.templateId);
                            intent.putExtra("categoryId", owner.activity.categoryId);
                            intent.putExtra("user_price", owner.activity.userPrice);
                            intent.putExtra("design_price", owner.activity.designPrice);
                            intent.putExtra("source_file_url", owner.activity.sourceFileUrl);
                            owner.activity.startActivity(intent);
                            owner.activity.sendBroadcast(new Intent("com.in.my_design_login"));
                            owner.activity.sendBroadcast(new Intent("com.in.design_login"));
                        }
                    } else {
                        Intent intent = new Intent(owner.activity, BoundActivity.class);
                        intent.putExtra("linkType", owner.activity.loginType);
                        // The uid goes across as "key" and the login type as "linkType", the two
                        // extras BoundActivity reads to set up its linking pages.
                        intent.putExtra("key", owner.activity.uid);
                        owner.activity.startActivity(intent);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
