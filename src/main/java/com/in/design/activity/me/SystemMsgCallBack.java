/*
 * Fills SystemMsgActivity's message list from a server reply. When loadMore is zero it replaces
 * the list; when loadMore is nonzero it appends the new items. A successful reply decides whether
 * pull-to-load stays enabled, updates the list and adapter, then ends the refresh indicators.
 * Network failures, null parses and nonzero results all go through loadFailed. For a load-more,
 * loadFailed also rolls the page offset back.
 */
package com.in.design.activity.me;

import com.in.design.R;
import com.in.design.adapter.MsgListAdapter;
import com.in.design.bean.Message;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class SystemMsgCallBack extends RequestCallBack<String> {
	final SystemMsgActivity activity;
	/**
	 * Nonzero marks a load-more request, which is the only case in which a failure moves pageIndex
	 * back by pageSize.
	 */
	private final int loadMore;

	SystemMsgCallBack(SystemMsgActivity activity, int loadMore) {
		this.activity = activity;
		this.loadMore = loadMore;
	}

	@Override
	public void onFailure(HttpException e, String msg) {
		activity.showShortToast(activity.getResources().getString(R.string.getdata_fail));
		loadFailed();
	}

	/**
	 * Ends the indicators and, after a load-more, takes the offset back to the page that was not
	 * loaded.
	 */
	private void loadFailed() {
		activity.finishRefresh();
		if (loadMore != 0) {
			activity.pageIndex -= activity.pageSize;
		}
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {
		Message message = ResponseParser
				.parseMessage(response.result);
		// A null message or a nonzero result leaves the list unchanged and ends the indicators.
		if (message != null) {
			if (message.getResult() == 0) {
				// Ten or more items in this reply keep pull-to-load on. Nine or fewer, for example
				// a last page of 4, switch it off.
				if (message.getData().getMsgList().size() > 9) {
					activity.listView.setPullLoadEnable(true);
				} else {
					activity.listView.setPullLoadEnable(false);
				}
				if (loadMore != 0) {
					// 加载更多才能这样用
					for (int i = 0; i < message.getData().getMsgList()
							.size(); i++) {
						activity.msgList.add(message.getData()
								.getMsgList().get(i));
					}
					activity.adapter.notifyDataSetChanged();
				} else {
					// A fresh load replaces both the list and the adapter, rather than appending
					// and notifying as the load-more branch does.
					activity.msgList = message.getData().getMsgList();
					activity.adapter = new MsgListAdapter(message
							.getData().getMsgList());
					activity.listView.setAdapter(activity.adapter);
				}
				activity.finishRefresh();
				return;
			}
		}
		loadFailed();
	}
}
