/*
 * When the watched button becomes checked, unchecks the activity's alipayCheck, so the two choices
 * cannot both stay checked.
 */
package com.in.design.activity.pay;

import android.widget.CompoundButton;

class WxPayCheckListener implements CompoundButton.OnCheckedChangeListener {
	final PayActivity activity;

	WxPayCheckListener(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unchecking changes nothing, so both buttons can end up unchecked.
		if (isChecked) {
			activity.alipayCheck.setChecked(false);
		}
	}
	
}
