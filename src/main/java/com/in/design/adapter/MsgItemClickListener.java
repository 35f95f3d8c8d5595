/*
 * Handles a tap on a message row. An unread message first triggers a mark-read request whose reply
 * goes to MarkReadCallback, and then the message content is shown in a dialog.
 */
package com.in.design.adapter;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.in.design.InApplication;
import com.in.design.bean.Login;
import com.in.design.net.ServerApi;

class MsgItemClickListener implements View.OnClickListener {
	final MsgListAdapter adapter;
	private final int position;
	private final ViewGroup parent;
	
	MsgItemClickListener(MsgListAdapter adapter, int position, ViewGroup parent) {
		this.adapter = adapter;
		this.position = position;
		this.parent = parent;
	}
	
	@Override
	public void onClick(View view) {
		if (adapter.messages.get(position).getRead() == 0) {
			Login login = InApplication.getInstance().getLogin();
			// Returning here also skips the dialog, so with no login a tap on an unread message
			// shows nothing.
			if (login == null) {
				return;
			}
			ServerApi.getMessages(login.getData().getSid(), null, null, "2", null, "1", adapter.messages.get(position).getMessageId() + "", new MarkReadCallback(this, position, parent));
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(parent.getContext());
		builder.setMessage(adapter.messages.get(position).getContent());
		builder.setTitle("消息详情");
		builder.setPositiveButton("确定", new MessageOkListener(this));
		builder.show();
	}
}
