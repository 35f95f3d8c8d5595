package com.in.design.activity.view;

import android.view.View;

class AddInfo1FocusListener implements View.OnFocusChangeListener {
	final ContactInfoForm form;

	AddInfo1FocusListener(ContactInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.addInfo1Check.setChecked(true);
		}
		
	}
}
