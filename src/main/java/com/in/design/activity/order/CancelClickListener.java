/*
 * Closes the cancel-order confirm dialog without acting on the order when its cancel button is
 * clicked.
 */
package com.in.design.activity.order;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	final CancelOrderDialog dialog;

	CancelClickListener(CancelOrderDialog cancelOrderDialog) {

		dialog = cancelOrderDialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
