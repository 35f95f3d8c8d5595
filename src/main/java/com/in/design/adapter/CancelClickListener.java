/*
 * Cancel-button handler for the delete dialog: dismisses it and leaves the contact list untouched.
 */
package com.in.design.adapter;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	final DeleteConfirmDialog dialog;

	CancelClickListener(DeleteConfirmDialog dialog) {
		this.dialog=dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
