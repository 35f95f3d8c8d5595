// Stand-in for the Alipay SDK PayTask (com.alipay.sdk.app), not served by Maven Central: answers unpaid unless a test set a paid answer.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
	/** The user-cancelled answer, in the SDK's "resultStatus={..};memo={..};result={..}" shape. */
	static final String CANCELLED = "resultStatus={6001};memo={用户中途取消};result={}";

	private static volatile String answer;

	public PayTask(Activity activity) {
	}

	/** For tests: the answer every pay() gives from now on (e.g. with resultStatus={9000}); null: cancelled again. */
	public static void setAnswer(String result) {
		answer = result;
	}

	/**
	 * Ignores orderInfo and returns at once, while the Alipay SDK's pay blocks until the payment
	 * ends.
	 */
	public String pay(String orderInfo) {
		String result = answer;
		return result != null ? result : CANCELLED;
	}
}
