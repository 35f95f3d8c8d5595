/*
 * Opens a message screen for a tapped row: row 0 starts SystemMsgActivity, row 1 starts
 * HuodongActivity, and other rows do nothing.
 */
package com.in.design.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MessageItemClickListener implements AdapterView.OnItemClickListener {
	final MessageActivity activity;

	MessageItemClickListener(final MessageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch (position) {
		case 0:
			activity.startActivity(new Intent(activity, SystemMsgActivity.class));
			break;
		case 1:
			activity.startActivity(new Intent(activity, HuodongActivity.class));
			break;
		// Rows after the second open nothing.
		default:
			break;
		}
	}
}
