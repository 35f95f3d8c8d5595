/*
 * Finishes the UpdateInfoActivity it was constructed with when the top bar's back action fires.
 */
package com.in.design.activity.me;

import com.in.design.view.BackClickListener;

class UpdateInfoBackListener implements BackClickListener {
	final UpdateInfoActivity activity;

	UpdateInfoBackListener(UpdateInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBack() {
		activity.finish();
	}
}
