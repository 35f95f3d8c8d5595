/*
 * Runs the Alipay payment for the given order string on the thread that executes this Runnable,
 * then posts the SDK's result string to the activity's handler with what set to 1.
 */
package com.in.design.activity.pay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.in.design.bean.PayInfo;

class AlipayTask implements Runnable {
	final PayActivity activity;
	private final PayInfo payInfo;

	AlipayTask(PayActivity activity, PayInfo payInfo) {
		this.activity = activity;
		this.payInfo = payInfo;
	}

	@Override
	public void run() {
		String pay_info = payInfo.getPayInfo();
		PayTask payTask = new PayTask(activity);
		String payResult = payTask.pay(pay_info);
		
		Message msg = new Message();
		msg.what = 1;
		msg.obj = payResult;
		activity.handler.sendMessage(msg);
	}
}
