/*
 * Handles the reply to the request that updates a design demand. A result of 0 shows a success
 * toast, sets result code 13 and closes DesignCardActivity. A null payload, another result or a
 * parse error leaves the screen open without a message. Network failures show a toast.
 */
package com.in.design.activity.design;

import com.in.design.R;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

/**
 * 修改设计需求的回调
 */
class CardUpdateCallBack extends RequestCallBack<String> {
	final DesignCardActivity activity;
	
	CardUpdateCallBack(final DesignCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		activity.showShortToast(activity.getResources().getString(R.string.getdata_fail));
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		try {
			String data = ResponseParser.extractData(response.result);
			if (data != null) {
				/**
				 * 提交设计需求结果
				 */
				JSONObject myJsonObject = new JSONObject(data);
				if (myJsonObject.getInt("result") == 0) {
					activity.showShortToast("修改成功！");
					// The result code is set before finish() so the launching activity receives 13
					// when this one closes.
					activity.setResult(13);
					activity.finish();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
