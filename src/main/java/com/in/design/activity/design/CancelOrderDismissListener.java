/*
 * Closes the cancel-order dialog when its cancel button is tapped, leaving the order untouched.
 */
package com.in.design.activity.design;

import android.view.View;

/**
 * 点击"取消"键的监听
 */
class CancelOrderDismissListener implements View.OnClickListener{

	final CancelOrderDialog dialog;

	CancelOrderDismissListener(CancelOrderDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
