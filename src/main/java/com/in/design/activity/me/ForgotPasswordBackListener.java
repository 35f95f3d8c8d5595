/*
 * Finishes the forgot password activity when its back control fires, closing that screen and
 * returning to the previous one.
 */
package com.in.design.activity.me;

import com.in.design.view.BackClickListener;

class ForgotPasswordBackListener implements BackClickListener {

	final ForgotPasswordActivity activity;

	ForgotPasswordBackListener(final ForgotPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBack() {
		activity.finish();
	}
}
