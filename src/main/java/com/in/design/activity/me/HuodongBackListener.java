/*
 * Finishes HuodongActivity when its back control fires, returning to the screen below.
 */
package com.in.design.activity.me;

import com.in.design.view.BackClickListener;

class HuodongBackListener implements BackClickListener {

	final HuodongActivity activity;

	HuodongBackListener(final HuodongActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBack() {
		activity.finish();
	}
}
