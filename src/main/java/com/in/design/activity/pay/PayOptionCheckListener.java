package com.in.design.activity.pay;

import android.widget.CompoundButton;

class PayOptionCheckListener implements CompoundButton.OnCheckedChangeListener {
	final PayActivity activity;

	PayOptionCheckListener(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.wxCheck.setChecked(false);
		}
	}
	
}
