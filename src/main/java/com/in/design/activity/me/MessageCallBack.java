/*
 * Handles the message count reply. On result 0 it stores the unread count, picks a list type from
 * it and sets a new MessageAdapter built for that type. Failure is ignored.
 */
package com.in.design.activity.me;

import com.in.design.adapter.MessageAdapter;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class MessageCallBack extends RequestCallBack<String> {

	final MessageActivity activity;
	
	MessageCallBack(final MessageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFailure(final HttpException e, final String msg) {}

	@Override
	public void onSuccess(final ResponseInfo<String> response) {
		activity.message = ResponseParser.parseMessage(response.result);
		if (activity.message != null) {
			if (activity.message.getResult() == 0) {
				activity.unreadCount = activity.message.getData().getCount();
				// A count of 0 gives type 1, and any other count gives type 0.
				if (activity.unreadCount == 0) {
					activity.listType = 1;
				} else {
					activity.listType = 0;
				}
				activity.adapter = new MessageAdapter(activity.listType);
				activity.listView.setAdapter(activity.adapter);
			}
		}
	}
}
