/*
 * Handles the reply to a password request from UpdatePwdActivity. The reply carries two result
 * codes. A nonzero outer result shows the server's msg. A nonzero inner data.result shows a
 * generic failure toast. Only when both are 0 does the branch for activity.mode run. A login
 * password change ends the session and opens the login screen, while the pay password branches
 * close this screen.
 */
package com.in.design.activity.me;

import android.content.Intent;

import com.in.design.InApplication;
import com.in.design.activity.login.LoginActivity;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

/**
 * Password change result. Mode 0 is the login password, 1 is a pay password change, and any
 * other value sets a first pay password.
 */
class UpdatePwdCallBack extends RequestCallBack<String> {
	final UpdatePwdActivity activity;

	UpdatePwdCallBack(UpdatePwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException e, String msg) {
		activity.dismissProgressDialog();
		activity.showShortToast("修改失败，请稍后再试！");
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		activity.dismissProgressDialog();
		try {
			String extractedResult = ResponseParser.extractJsonBody(response.result);
			// A null or non-JSON body throws here and lands in the empty catch, so the user sees
			// only the closed loading dialog.
			JSONObject json = new JSONObject(extractedResult);
			int result = json.getInt("result");
			String msg = json.getString("msg");
			if (result == 0) {
				JSONObject data = json.getJSONObject("data");
				int dataResult = data.getInt("result");
				if (dataResult == 0) {
					if (activity.mode == 0) {
						// 登录密码修改成功
						activity.showShortToast("修改成功,请重新登陆！");
						// The cached login data, the in-memory login, the cached password and the
						// user are all cleared before any screen changes.
						InApplication.getInstance().getCache().putObject("login_data", null);
						InApplication.getInstance().setLogin(null);
						InApplication.getInstance().getCache().remove("password");
						InApplication.getInstance().setUser(null);
						activity.finish();
						InApplication.getInstance().finishAllActivities();
						// LoginActivity is started only after finishAllActivities has run, and it
						// gets the from_update_pwd flag.
						Intent intent = new Intent(
								activity,
								LoginActivity.class);
						intent.putExtra("from_update_pwd", true);
						activity.startActivity(intent);
					} else if(activity.mode == 1){
						// 支付密码修改成功
						activity.showShortToast("修改成功！");
						activity.finish();
					} else {
						// 设置成功
						activity.showShortToast("设置成功！");
						Intent intent = new Intent();
						intent.putExtra("HasPayPassword", 1);
						// Result code 17 with HasPayPassword 1 is what UserinfoActivity reads in
						// onActivityResult to record the new pay password.
						activity.setResult(17, intent);
						activity.finish();
					}
				} else {
					activity.showShortToast("操作失败！");
				}
			} else {
				activity.showShortToast(msg);
			}
		} catch (Exception exception) {}
	}
}
