package com.in.design.activity.pay;

import android.widget.CompoundButton;

class PayOptionCheckListenerB implements CompoundButton.OnCheckedChangeListener {
	final PayActivity activity;

	PayOptionCheckListenerB(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.alipayCheck.setChecked(false);
		}
	}
	
}
