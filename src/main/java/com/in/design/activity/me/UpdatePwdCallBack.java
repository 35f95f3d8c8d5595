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
 * Password change result. Per the inline comments, mode 0 is the login password, 1 is a pay
 * password change, and any other value sets a first pay password.
 */
class UpdatePwdCallBack extends RequestCallBack<String> {
	final UpdatePwdActivity activity;

	UpdatePwdCallBack(UpdatePwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException exception, String s) {
		activity.dismissProgressDialog();
		activity.showShortToast("修改失败，请稍后再试！");
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseinfo) {
		String s = responseinfo.result;
		activity.dismissProgressDialog();
		try {
			String extractedResult = ResponseParser.extractJsonBody(s);
			JSONObject jobject = new JSONObject(extractedResult);
			int i = jobject.getInt("result");
			String s1 = jobject.getString("msg");
			// Both the outer and the inner "result" must be 0. An outer failure shows the server's
			// msg.
			if (i == 0) {
				JSONObject jobject1 = jobject.getJSONObject("data");
				int j = jobject1.getInt("result");
				if (j == 0) {
					if (activity.mode == 0) {
						// 登录密码修改成功
						activity.showShortToast("修改成功,请重新登陆！");
						// Cached login, stored password and user are all cleared, and every
						// tracked activity is closed before the login screen opens, so no screen
						// keeps the old session.
						InApplication.getInstance().getCache().putObject("login_data", null);
						InApplication.getInstance().setLogin(null);
						InApplication.getInstance().getCache().remove("password");
						InApplication.getInstance().setUser(null);
						activity.finish();
						InApplication.getInstance().finishAllActivities();
						Intent intent1 = new Intent(
								activity,
								LoginActivity.class);
						intent1.putExtra("from_update_pwd", true);
						activity.startActivity(intent1);
					} else if(activity.mode == 1){
						// 支付密码修改成功
						activity.showShortToast("修改成功！");
						activity.finish();
					} else {
						// 设置成功
						activity.showShortToast("设置成功！");
						Intent intent2 = new Intent();
						// UserinfoActivity reads HasPayPassword 1 under result code 17.
						intent2.putExtra("HasPayPassword", 1);
						activity.setResult(17, intent2);
						activity.finish();
					}
				} else {
					activity.showShortToast("操作失败！");
				}
				return;
			} else {
				activity.showShortToast(s1);
				return;
			}
		} catch (Exception exception) {}
		return;
	}
}
