/*
 * Connects ClearButtonWatcher to OrderListActivity's clearKeyView, read on every clearButton call,
 * and passes View.GONE rather than INVISIBLE to the base constructor.
 */
package com.in.design.activity.order;

import android.view.View;

import com.in.design.util.ClearButtonWatcher;

class SearchTextWatcher extends ClearButtonWatcher {
	final OrderListActivity activity;

	SearchTextWatcher(OrderListActivity activity) {
		super(View.GONE);
		this.activity = activity;
	}

	@Override
	protected View clearButton() {
		return activity.clearKeyView;
	}
}
