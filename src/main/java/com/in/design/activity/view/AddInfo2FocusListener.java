package com.in.design.activity.view;

import android.view.View;

class AddInfo2FocusListener implements View.OnFocusChangeListener {
	final ContactInfoForm form;

	AddInfo2FocusListener(ContactInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.addInfo2Check.setChecked(true);
		}
		
	}
}
