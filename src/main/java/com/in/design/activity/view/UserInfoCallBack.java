/*
 * Handles the user info reply for MyCenterView, storing the user in both the view and the
 * application and showing its name; a failed request shows a toast.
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


class UserInfoCallBack extends RequestCallBack<String> {
		
		final MyCenterView owner;

		UserInfoCallBack(MyCenterView owner) {
			super();
			this.owner = owner;
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			owner.showShortToast(owner.activity.getResources().getString(R.string.getdata_fail));
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			UserData userData = ResponseParser.parseUserData(responseInfo.result);
			if (userData != null) {
				// On result 0 the name shown is epName, or the login's user name when epName is
				// null or empty.
				if (userData.getResult() == 0) {
					owner.user = userData.getData();
					if(owner.user.getEpName()==null || "".equals(owner.user.getEpName())){
						owner.tvUserName.setText(InApplication.getInstance().getLogin().getData().getUserName());
					}else{
						owner.tvUserName.setText(owner.user.getEpName());
					}
					InApplication.getInstance().setUser(userData.getData());
				} else if (userData.getResult() == 3) {
					owner.showShortToast("\u7528\u6237\u4fe1\u606f\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u9646\uff01");
					InApplication.getInstance().getStorage().saveObject("login_data", null);
					InApplication.getInstance().setLogin(null);
					Intent intent = new Intent(owner.activity, LoginActivity.class);
					owner.activity.startActivity(intent);
					owner.activity.finish();
				} else {
					owner.showShortToast(userData.getMsg());
				}
			}
		}
}
