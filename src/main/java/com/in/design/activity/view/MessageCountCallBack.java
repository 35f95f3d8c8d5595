/*
 * Stores the parsed message reply on MyCenterView, where the message entry's tap reads it, and
 * shows the count as a badge.
 */
package com.in.design.activity.view;

import android.view.View;

import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class MessageCountCallBack extends RequestCallBack<String> {
		
		final MyCenterView owner;

		MessageCountCallBack(MyCenterView owner) {
			super();
			this.owner = owner;
		}

		@Override
		public void onFailure(HttpException error, String msg) {
		}

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			owner.message = ResponseParser.parseMessage(responseInfo.result);
			if (owner.message != null && owner.message.getResult() == 0) {
				owner.tvMsgCount.setVisibility(View.VISIBLE);
				// The badge caps at 999, so 1500 shows 999; a count of 0 hides it, and any other
				// count, e.g. 42, shows as is. A failed request or nonzero result leaves the badge
				// as it was.
				if (owner.message.getData().getCount() > 999) {
					owner.tvMsgCount.setText("999");
				} else if (owner.message.getData().getCount() == 0) {
					owner.tvMsgCount.setVisibility(View.GONE);
				} else {
					owner.tvMsgCount.setText(owner.message.getData().getCount() + "");
				}
			}
		}

}
