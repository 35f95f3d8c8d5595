/*
 * Closes the order list when the title bar's back control is pressed, returning to the previous
 * screen.
 */
package com.in.design.activity.order;

import com.in.design.view.BackClickListener;

class OrderListBackListener implements BackClickListener {
	final OrderListActivity activity;

	OrderListBackListener(OrderListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBack() {
		activity.finish();
	}
}
