/*
 * Handles the server reply to an order-cancel request for the design info activity. Both outcomes
 * hide the progress dialog first, then show a failure toast, the server's own message, or a
 * success toast that also closes the activity.
 */
package com.in.design.activity.design;

import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;

/**
 * 取消订单的回调函数
 */
class DesignCancelCallback extends RequestCallBack<String>{
	final DesignInfoActivity activity;

	DesignCancelCallback(DesignInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		activity.dismissProgressDialog();
		activity.showShortToast("取消订单失败");
	}
	
	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		activity.dismissProgressDialog();
		try {
			String data = ResponseParser.extractData(responseInfo.result);
			// A null data part shows no toast at all, and the activity stays open.
			if(data!=null){
				JSONObject jsonObject = new JSONObject(data);
				// A missing "result" or "msg" key throws, and the failure toast shows.
				int result = jsonObject.getInt("result");
				if (result == 0) {
					activity.showShortToast("取消订单成功");
					// Result code 10 goes back to the caller only on this success path, just
					// before the activity closes.
					activity.setResult(10);
					activity.finish();
				}else{
					String msg=jsonObject.getString("msg");
					activity.showShortToast(msg);
				}
			}
		} catch (Exception e) {
			// Any other parse error, such as invalid JSON, also ends here with the failure toast.
			activity.showShortToast("取消订单失败");
		}
	}
}
