/*
 * Handles the server reply to a single-field edit made in UpdateInfoActivity. On result 0 it
 * returns the edited value to the caller. activity.status picks both the extra key and the result
 * code, from 10 for contact through 16 for ep_address, matching the codes UserinfoActivity
 * switches on. The screen then closes. A network failure shows a toast; other results only close
 * the loading dialog.
 */
package com.in.design.activity.me;

import android.content.Intent;

import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

class UpdateInfoCallBack extends RequestCallBack<String> {
	final UpdateInfoActivity activity;

	UpdateInfoCallBack(UpdateInfoActivity activity) {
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
			String extractedResult = ResponseParser.extractJsonBody(response.result);
			if (extractedResult != null) {
				JSONObject json = new JSONObject(extractedResult);
				int result = json.getInt("result");
				if (result == 0) {
					activity.showShortToast("修改成功！");
					Intent intent = new Intent();
					// A status outside 10-16 still returns status as the result code, with an
					// Intent that carries no extra.
					switch (activity.status) {
					case 10:
						intent.putExtra("contact", activity.contact);
						break;
					case 11:
						intent.putExtra("phone", activity.phone);
						break;
					case 12:
						intent.putExtra("email", activity.email);
						break;
					case 13:
						intent.putExtra("qq", activity.qq);
						break;
					case 14:
						intent.putExtra("tel", activity.tel);
						break;
					case 15:
						intent.putExtra("ep_name", activity.epName);
						break;
					case 16:
						intent.putExtra("ep_address", activity.epAddress);
						break;
					}
					// The result code is the status itself, so a contact edit comes back as result
					// code 10 with its value under "contact".
					activity.setResult(activity.status, intent);
					activity.finish();
					activity.hideKeyboard();
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
