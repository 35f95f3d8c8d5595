package com.in.design.activity.view;

import android.view.View;

class FaxFocusListener implements View.OnFocusChangeListener {
	final ContactInfoForm form;

	FaxFocusListener(ContactInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.faxCheck.setChecked(true);
		}
		
	}
}
