/*
 * Handles the reply for the current user's data on UpdatePwdActivity. A nonzero result counts as
 * an expired session: the cached and in-memory login are cleared and the login screen replaces
 * this one. Result 0 stores the user application-wide, reads it back into activity.user and
 * redraws through updateViewByStatus. A reply that parses to null changes nothing.
 */
package com.in.design.activity.me;

import android.content.Intent;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.activity.login.LoginActivity;
import com.in.design.bean.UserData;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class UserDataCallBack extends RequestCallBack<String> {
	final UpdatePwdActivity activity;

	UserDataCallBack(UpdatePwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException e, String msg) {
		// A network failure only shows a toast; activity.user keeps whatever value it had.
		activity.showShortToast(activity.getResources()
				.getString(R.string.getdata_fail));
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		UserData userData = ResponseParser
				.parseUserData(response.result);
		if (userData != null) {
			if (userData.getResult() != 0) {
				activity.showShortToast("用户信息已过期，请重新登陆！");
				InApplication.getInstance().getCache().putObject("login_data", null);
				InApplication.getInstance().setLogin(null);
				activity.startActivity(new Intent(
						activity, LoginActivity.class));
				activity.finish();
			} else {
				InApplication.getInstance().setUser(userData.getData());
				activity.user = InApplication.getInstance().getCurrentUser();
				activity.updateViewByStatus();
			}
		}
	}
}
