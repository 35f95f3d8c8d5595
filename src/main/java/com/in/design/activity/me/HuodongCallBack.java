/*
 * Handles the reply that lists HuodongActivity's entries. Failure shows a toast. A parsed reply
 * with result 0 becomes a new ActivityAdapter on the list view, and taps go to
 * HuodongItemClickListener.
 */
package com.in.design.activity.me;

import com.in.design.R;
import com.in.design.adapter.ActivityAdapter;
import com.in.design.bean.ActivityList;
import com.in.design.bean.Huodong;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

class HuodongCallBack extends RequestCallBack<String> {

	final HuodongActivity activity;

	HuodongCallBack(final HuodongActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(final HttpException e, final String msg) {
		activity.showShortToast(activity.getResources().getString(R.string.getdata_fail));
	}

	@Override
	public void onSuccess(final ResponseInfo<String> response) {
		final Huodong huodong = ResponseParser.parseHuodong(response.result);
		if (huodong != null) {
			if (huodong.getResult() == 0) {
				final List<ActivityList> list = huodong.getActivityList();
				activity.adapter = new ActivityAdapter(list);
				activity.listView.setAdapter(activity.adapter);
				// The listener gets the same list as the adapter, so a tapped position maps to the
				// entry shown there.
				activity.listView.setOnItemClickListener(new HuodongItemClickListener(this, list));
			}
		}
	}
}
