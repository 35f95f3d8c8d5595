package com.in.design.activity.view;

import android.view.View;

class TelFocusListener implements View.OnFocusChangeListener {
	final ContactInfoForm form;

	TelFocusListener(ContactInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.telCheck.setChecked(true);
		}
		
	}
}
