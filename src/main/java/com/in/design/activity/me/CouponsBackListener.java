/*
 * Finishes the coupons activity when its back control fires, returning to the screen below it.
 */
package com.in.design.activity.me;

import com.in.design.view.BackClickListener;

class CouponsBackListener implements BackClickListener {

	final CouponsActivity activity;

	CouponsBackListener(final CouponsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBack() {
		activity.finish();
	}
}
