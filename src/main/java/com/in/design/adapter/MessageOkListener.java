/*
 * Button handler for the message detail dialog; it does nothing, so pressing the button only
 * closes the dialog.
 */
package com.in.design.adapter;

import android.content.DialogInterface;

class MessageOkListener implements DialogInterface.OnClickListener {
	final MsgItemClickListener listener;
	
	MessageOkListener(MsgItemClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {}
}
