/*
 * Finishes DraftDuigaoActivity when the header's close action fires through the back-click
 * callback.
 */
package com.in.design.activity.design;

import com.in.design.view.BackClickListener;

/**
 * 点击"关闭"键的监听
 */
class DraftCloseListener implements BackClickListener {
	final DraftDuigaoActivity activity;

	DraftCloseListener(DraftDuigaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClose() {
		activity.finish();
	}
}
