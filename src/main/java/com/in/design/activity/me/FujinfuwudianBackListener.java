/*
 * Finishes the nearby service point activity when its back control fires, closing that map screen.
 */
package com.in.design.activity.me;

import com.in.design.view.BackClickListener;

class FujinfuwudianBackListener implements BackClickListener {

	final FujinfuwudianActivity activity;

	FujinfuwudianBackListener(final FujinfuwudianActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBack() {
		activity.finish();
	}
}
