/*
 * Passes a confirm event on to update() of the UpdateInfoActivity it holds, with no checks of its
 * own.
 */
package com.in.design.activity.me;

import com.in.design.view.ClickEventListener;

class UpdateInfoSubmitListener implements ClickEventListener {
	final UpdateInfoActivity activity;

	UpdateInfoSubmitListener(UpdateInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		activity.update();
	}
}
