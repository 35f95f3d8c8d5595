/*
 * Closes the payment-success screen by finishing its activity when the close action fires.
 */
package com.in.design.activity.pay;

import com.in.design.view.BackClickListener;

class PaySuccessDismissListener implements BackClickListener {
	final PaySuccessActivity activity;

	PaySuccessDismissListener(PaySuccessActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClose() {		
		activity.finish();
	}

}
