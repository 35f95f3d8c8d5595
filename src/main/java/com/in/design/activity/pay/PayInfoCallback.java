/*
 * Handles the server's reply to a payment request. On a result of 0 it records the order code and
 * amount on the application object, then hands off to Alipay or WeChat Pay depending on the
 * activity's check box. Otherwise it closes the progress dialog and shows a payment-failed toast.
 */
package com.in.design.activity.pay;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.bean.PayInfo;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class PayInfoCallback extends RequestCallBack<String> {
	final PayActivity activity;

	PayInfoCallback(PayActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFailure(HttpException error, String msg) {
		activity.dismissProgressDialog();
		activity.showShortToast(activity.getResources().getString(R.string.getdata_fail));
	}

	@Override
	public void onSuccess(ResponseInfo<String> resultInfo) {
		PayInfo payInfo = ResponseParser.parsePayInfo(resultInfo.result);
		if (payInfo != null) {
			if (payInfo.getResult() == 0) {
				InApplication.getInstance().setPayOrderCode(activity.orderId);
				if (activity.alipayCheck.isChecked()) {
					InApplication.getInstance().setPayAmount(activity.amount+"");
					activity.payWithAlipay(payInfo);
				} else {
					// total_fee is divided by 100, so "1250" is stored as 12.5; the Alipay branch
					// stores activity.amount instead.
					double amount = Double.parseDouble(payInfo.getTotal_fee()) / 100;	
					InApplication.getInstance().setPayAmount(amount+"");
					activity.payWithWx(payInfo);				
				}
			} else {
				activity.dismissProgressDialog();
				activity.showShortToast("支付失败！");
			}
		} else {
			activity.dismissProgressDialog();
			activity.showShortToast("支付失败！");
		}
	}
	
}
