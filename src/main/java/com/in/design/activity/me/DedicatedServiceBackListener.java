/*
 * Finishes the dedicated service activity when its back control fires, so the back action closes
 * that screen.
 */
package com.in.design.activity.me;

import com.in.design.view.BackClickListener;

class DedicatedServiceBackListener implements BackClickListener {

	final DedicatedServiceActivity activity;

	DedicatedServiceBackListener(final DedicatedServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBack() {
		activity.finish();
	}
}
