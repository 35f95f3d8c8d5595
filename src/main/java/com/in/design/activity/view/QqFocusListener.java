package com.in.design.activity.view;

import android.view.View;

class QqFocusListener implements View.OnFocusChangeListener {
	final ContactInfoForm form;

	QqFocusListener(ContactInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.qqCheck.setChecked(true);
		}
		
	}
}
