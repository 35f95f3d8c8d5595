/*
 * Finishes the UpdatePwdActivity it was constructed with when the top bar's back action fires.
 */
package com.in.design.activity.me;

import com.in.design.view.BackClickListener;

class UpdatePwdBackListener implements BackClickListener {
	final UpdatePwdActivity activity;

	UpdatePwdBackListener(UpdatePwdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBack() {
		activity.finish();
	}
}
