/*
 * Reloads the message activity's messages whenever a broadcast it is registered for arrives,
 * whatever the intent holds.
 */
package com.in.design.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MessageReceiver extends BroadcastReceiver {

	final MessageActivity activity;
	
	MessageReceiver(final MessageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		activity.loadMessages();
	}

}
