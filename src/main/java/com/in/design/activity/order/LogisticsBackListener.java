/*
 * Closes the logistics page when the title bar's back control is pressed, returning to the
 * previous screen.
 */
package com.in.design.activity.order;

import com.in.design.view.BackClickListener;

class LogisticsBackListener implements BackClickListener {
	final LogisticsActivity activity;

	LogisticsBackListener(LogisticsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBack() {
		activity.finish();
	}
}
