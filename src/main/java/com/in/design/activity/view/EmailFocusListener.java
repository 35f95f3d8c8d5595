package com.in.design.activity.view;

import android.view.View;

class EmailFocusListener implements View.OnFocusChangeListener {
	final ContactInfoForm form;

	EmailFocusListener(ContactInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.emailCheck.setChecked(true);
		}
		
	}
}
