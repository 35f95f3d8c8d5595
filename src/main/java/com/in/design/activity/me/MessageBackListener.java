/*
 * Finishes the message activity when its back control fires, closing the message screen.
 */
package com.in.design.activity.me;

import com.in.design.view.BackClickListener;

class MessageBackListener implements BackClickListener {

	final MessageActivity activity;

	MessageBackListener(final MessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBack() {
		activity.finish();
	}
}
