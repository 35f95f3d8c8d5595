/*
 * Confirms the cancel: closes the dialog, then has its activity send the cancel request.
 */
package com.in.design.activity.order;

import android.view.View;

class SureClickListener implements View.OnClickListener {
	final CancelOrderDialog dialog;

	SureClickListener(CancelOrderDialog dialog) {

		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		dialog.activity.cancelOrder();
	}
}
