/*
 * Handles the confirm button of the cancel-order dialog: it closes the dialog, then asks the
 * owning activity to commit the order.
 */
package com.in.design.activity.design;

import android.view.View;

/**
 * 点击"确定"键的监听
 */
class CancelOrderConfirmListener implements View.OnClickListener{
	final CancelOrderDialog dialog;

	CancelOrderConfirmListener(CancelOrderDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		dialog.activity.commitOrder();
	}
}
