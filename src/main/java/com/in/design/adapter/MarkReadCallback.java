/*
 * Handles the reply to the mark-as-read request sent by MsgItemClickListener. When the parsed
 * reply is non-null with result 0, it sets the tapped message's read flag to 1 and refreshes the
 * list so its unread marker disappears. It then broadcasts the returned count under two actions.
 */
package com.in.design.adapter;

import android.content.Intent;
import android.view.ViewGroup;

import com.in.design.bean.Message;
import com.in.design.bean.MsgList;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class MarkReadCallback extends RequestCallBack<String> {
	private final int position;
	private final ViewGroup parent;
	final MsgItemClickListener listener;
	
	MarkReadCallback(MsgItemClickListener listener, int position, ViewGroup parent) {
		this.listener = listener;
		this.position = position;
		this.parent = parent;
	}
	
	/**
	 * A failed request changes nothing: the message stays unread in the list and no count is
	 * broadcast.
	 */
	@Override public void onFailure(HttpException exception, String error) {}
	
	@Override
	public void onSuccess(ResponseInfo<String> result) {
		Message reply = ResponseParser.parseMessage(result.result);
		if (reply != null && reply.getResult() == 0) {
			MsgList message = listener.adapter.messages.get(position);
			message.setRead(1);
			listener.adapter.messages.set(position, message);
			listener.adapter.notifyDataSetChanged();
			Intent intent = new Intent("com.msg_count");
			intent.putExtra("count", reply.getData().getCount());
			parent.getContext().sendBroadcast(intent);
			Intent msgCountIntent = new Intent("com.in.my_msgcount");
			msgCountIntent.putExtra("count", reply.getData().getCount());
			parent.getContext().sendBroadcast(msgCountIntent);
		}
	}
}
