package com.in.design.activity.view;

import android.view.View;

class OtherInfoFocusListener implements View.OnFocusChangeListener {
	final ContactInfoForm form;

	OtherInfoFocusListener(ContactInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.otherInfoCheck.setChecked(true);
		}
		
	}
}
