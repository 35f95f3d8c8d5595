/*
 * When PayActivity's Alipay box becomes checked, unchecks its WeChat box so at most one method
 * stays chosen; unchecking does nothing.
 */
package com.in.design.activity.pay;

import android.widget.CompoundButton;

class AlipayCheckListener implements CompoundButton.OnCheckedChangeListener {
	final PayActivity activity;

	AlipayCheckListener(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.wxCheck.setChecked(false);
		}
	}
	
}
