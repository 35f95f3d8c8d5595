/*
 * Closes the bound screen when its back control fires, by finishing the activity it was given.
 */
package com.in.design.activity.me;

import com.in.design.view.BackClickListener;

class BoundBackListener implements BackClickListener {

	final BoundActivity activity;

	BoundBackListener(final BoundActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBack() {
		activity.finish();
	}
}
