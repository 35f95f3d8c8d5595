/*
 * Closes DesignCardInfoActivity when its back control is clicked, by calling finish() on the
 * activity passed in.
 */
package com.in.design.activity.design;

import com.in.design.view.BackClickListener;

/**
 * 关闭按钮监听
 */
class CardInfoCloseListener implements BackClickListener {
	final DesignCardInfoActivity activity;
	
	CardInfoCloseListener(final DesignCardInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBackClick() {
		activity.finish();
	}
}
