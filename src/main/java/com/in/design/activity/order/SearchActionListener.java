package com.in.design.activity.order;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchActionListener implements TextView.OnEditorActionListener {
	final OrderListActivity order;

	SearchActionListener(OrderListActivity activitycontext) {
		this.order = activitycontext;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Fires on the IME send action or a hardware Enter. event is null for IME actions, hence
		// the null check.
		if (actionId == EditorInfo.IME_ACTION_SEND
				|| event!=null&&event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
			order.loadingView.setVisibility(View.VISIBLE);
			// The text is trimmed. An empty result is sent as "", not null, and the search
			// restarts from page 1.
			order.keyword = order.searchEdit.getText().toString().trim();
			order.pageIndex = 1;
			order.loadOrders(0);
			order.hideKeyboard();
			return true;
		}
		return false;
	}
}
