/*
 * Handles the server reply to an ep type change sent by UserinfoActivity.update(). Either outcome
 * first closes the loading dialog. A failure shows a toast. A success whose extracted JSON has
 * result 0 writes the new type into the user, the application-wide user and the on-screen label.
 * Any other result, a null extraction or a parse error changes nothing else.
 */
package com.in.design.activity.me;

import com.in.design.InApplication;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

class EpTypeUpdateCallBack extends RequestCallBack<String> {
	final UserinfoActivity activity;

	EpTypeUpdateCallBack(UserinfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException e, String msg) {
		activity.dismissProgressDialog();
		activity.showShortToast("修改失败！");
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		activity.dismissProgressDialog();
		try {
			String extractedResult = ResponseParser
					.extractData(response.result);
			if (extractedResult != null) {
				JSONObject json = new JSONObject(extractedResult);
				int result = json.getInt("result");
				if (result == 0) {
					activity.showShortToast("修改成功！");
					// The value comes from the wheel as it stands when the reply arrives, not from
					// the epTypeIndex string that was sent.
					activity.user.setEpType(activity.epTypeWheel
							.getCurrentItem());
					InApplication.getInstance().setUser(activity.user);
					activity.epTypeView
							.setText(activity.epTypes[activity.epTypeWheel
									.getCurrentItem()]);
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
