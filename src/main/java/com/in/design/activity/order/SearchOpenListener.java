/*
 * Swaps the title bar for the search bar when the title bar's search control fires; the search
 * cancel click in OrderListActivity swaps them back.
 */
package com.in.design.activity.order;

import android.view.View;

import com.in.design.view.ClickEventListener;

class SearchOpenListener implements ClickEventListener {
	final OrderListActivity activity;

	SearchOpenListener(OrderListActivity orderlistactivity) {
		this.activity = orderlistactivity;
	}

	@Override
	public void onSearch() {
		activity.topBar.setVisibility(View.GONE);
		activity.searchLayout.setVisibility(View.VISIBLE);
	}
}
