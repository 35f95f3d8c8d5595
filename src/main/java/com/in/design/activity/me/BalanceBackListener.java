/*
 * Closes BalanceActivity when the top bar's back action fires, by finishing the activity it was
 * built with.
 */
package com.in.design.activity.me;

import com.in.design.view.BackClickListener;

class BalanceBackListener implements BackClickListener {
	final BalanceActivity activity;

	BalanceBackListener(BalanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBack() {
		activity.finish();
	}
}
