package com.in.design.activity.view;

import com.in.design.bean.Login;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Handles the registration reply for RegisterPage. The loading dialog is dismissed first on
 * every outcome.
 */
class RegisterCallBack extends RequestCallBack<String> {
		
		final RegisterPage view;

		RegisterCallBack(RegisterPage page) {
			super();
			view = page;
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			view.dismissLoadingDialog();
			view.showShortToast("注册失败，请稍后再试！");
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			view.dismissLoadingDialog();
			try{
				Login login = ResponseParser.parseLogin(responseInfo.result);
				if (login != null) {
					if (login.getResult() == 0) {
						// There are two result levels, outer for the request and inner for
						// registration. Only when both are 0 does it call bindAccount with the
						// entered phone number and password; an inner failure shows the server's
						// message.
						if (login.getData().getResult() == 0) {
							view.bindAccount(view.phoneNumber, view.password);
						} else {
							view.showShortToast(login.getData().getMsg());
						}
					} else {
						view.showShortToast("注册失败，请稍后再试！");
					}
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
}
