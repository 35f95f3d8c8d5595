package com.in.design.activity.view;

import android.view.View;

class PhoneFocusListener implements View.OnFocusChangeListener {
	final ContactInfoForm form;

	PhoneFocusListener(ContactInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.phoneCheck.setChecked(true);
		}
		
	}
}
