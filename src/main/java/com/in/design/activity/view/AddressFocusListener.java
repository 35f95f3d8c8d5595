package com.in.design.activity.view;

import android.view.View;

class AddressFocusListener implements View.OnFocusChangeListener {
	final ContactInfoForm form;

	AddressFocusListener(ContactInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.addressCheck.setChecked(true);
		}
		
	}
}
