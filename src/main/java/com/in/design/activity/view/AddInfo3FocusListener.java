package com.in.design.activity.view;

import android.view.View;

class AddInfo3FocusListener implements View.OnFocusChangeListener {
	final ContactInfoForm form;

	AddInfo3FocusListener(ContactInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.addInfo3Check.setChecked(true);
		}
		
	}
}
