/*
 * Finishes CollectActivity when the header's close action fires through the back-click callback.
 */
package com.in.design.activity.design;

import com.in.design.view.BackClickListener;

/**
 * 点击“关闭”键的监听
 */
class CollectCloseListener implements BackClickListener {
	final CollectActivity activity;

	CollectCloseListener(CollectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClose() {
		activity.finish();
	}
}
