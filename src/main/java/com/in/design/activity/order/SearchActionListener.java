/*
 * Runs an order search when the keyboard's send action or Enter fires in the search box. It stores
 * the trimmed text as the keyword, resets to page 1, reloads in mode 0 and hides the keyboard.
 */
package com.in.design.activity.order;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchActionListener implements TextView.OnEditorActionListener {
	final OrderListActivity activity;

	SearchActionListener(OrderListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEND
				|| event!=null&&event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
			activity.loadingView.setVisibility(View.VISIBLE);
			activity.keyword = activity.searchEdit.getText().toString().trim();
			activity.pageIndex = 1;
			activity.loadOrders(0);
			activity.hideKeyboard();
			return true;
		}
		return false;
	}
}
