/*
 * Handles the server reply to a password login started by LoginActivity.login. Both outcomes hide
 * the progress dialog first, and a transport failure shows the generic failure text. A reply body
 * is parsed into a Login object, and two result codes are checked: the outer one for the request
 * and the inner one for the credentials. Only when both are 0 are the entered username, the plain
 * password and the whole Login object saved, and the activity's status then chooses where to go
 * next.
 */
package com.in.design.activity.login;

import android.content.Intent;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.activity.MainActivity;
import com.in.design.activity.design.DesignCardActivity;
import com.in.design.bean.Login;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class LoginRequestCallback extends RequestCallBack<String> {
    final LoginActivity activity;
    /**
     * These are captured when the request is made, so the stored values are exactly what was sent.
     */
    private final String username;
    private final String password;

    LoginRequestCallback(LoginActivity loginActivity,String username, String password) {
        activity = loginActivity;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        activity.dismissProgressDialog();
        activity.showShortToast(activity.getResources().getString(R.string.getdata_fail));
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        activity.dismissProgressDialog();

        try {
            Login result = ResponseParser.parseLogin(responseInfo.result);
            // A null parse result ends the callback silently, with no toast.
            if (result == null) {
                return;
            }
            // A non-zero outer code is treated as a failed request, and the inner result is not
            // read.
            if (result.getResult() != 0) {
                activity.showShortToast(activity.getResources().getString(R.string.getdata_fail));
                return;
            }

            // A non-zero inner code falls through to the wrong-username-or-password toast at the
            // end.
            if (result.getData().getResult() == 0) {
                // These are the keys LoginActivity.initView reads to prefill the form next time.
                InApplication.getInstance().getStorage().putString("username", username);
                InApplication.getInstance().getStorage().putString("password", password);
                InApplication.getInstance().getStorage().putObject("login_data", result);

                // Every status branch finishes the login screen first and then opens a screen or
                // sends broadcasts; 12 and 13 each send two broadcasts, and a status outside 0 and
                // 10 to 14 leaves the screen open.
                if (activity.status == 0) {
                    activity.finish();
                    activity.startActivity(new Intent(activity, MainActivity.class));
                } else if (activity.status == 10) {
                    activity.finish();
                    activity.sendBroadcast(new Intent("com.in.design_login"));
                } else if (activity.status == 11) {
                    activity.finish();
                    activity.sendBroadcast(new Intent("com.in.my_login"));
                } else if (activity.status == 12) {
                    activity.finish();
                    activity.sendBroadcast(new Intent("com.in.my_design_login"));
                    activity.sendBroadcast(new Intent("com.in.article_login"));
                } else if (activity.status == 13) {
                    activity.finish();
                    activity.sendBroadcast(new Intent("com.in.my_design_login"));
                    activity.sendBroadcast(new Intent("com.in.template_login"));
                } else if (activity.status == 14) {
                    activity.finish();
                    // Forwards the card fields that initData read for status 14, with status set
                    // to 0 for the card screen.
                    Intent intent = new Intent(activity, DesignCardActivity.class);
                    intent.putExtra("status", 0);
                    intent.putExtra("", activity.size);
                    intent.putExtra("image", activity.image);
                    intent.putExtra("name", activity.name);
                    intent.putExtra("templateId", activity.templateId);
                    intent.putExtra("categoryId", activity.categoryId);
                    intent.putExtra("user_price", activity.userPrice);
                    intent.putExtra("design_price", activity.designPrice);
                    intent.putExtra("source_file_url", activity.sourceFileUrl);
                    activity.startActivity(intent);
                    activity.sendBroadcast(new Intent("com.in.my_design_login"));
                }
                // The keyboard is hidden after every accepted login, whichever branch ran.
                activity.hideKeyboard();
            } else {
                activity.showShortToast("用户名不存在或密码错误!");
            }
        } catch (Exception e) {
            // Any exception from parsing or from the branches is only printed, and the user sees
            // no message.
            e.printStackTrace();
        }
    }
}
