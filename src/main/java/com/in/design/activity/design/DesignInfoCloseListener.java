/*
 * Finishes DesignInfoActivity when the header's close action fires through the back-click
 * callback.
 */
package com.in.design.activity.design;

import com.in.design.view.BackClickListener;

/**
 * 点击"关闭"键的监听
 */
class DesignInfoCloseListener implements BackClickListener {
	final DesignInfoActivity activity;

	DesignInfoCloseListener(DesignInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClose() {
		activity.finish();
	}
}
