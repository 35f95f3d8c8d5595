package com.in.design.activity.view;

import android.view.View;

class UrlFocusListener implements View.OnFocusChangeListener {
	final ContactInfoForm form;

	UrlFocusListener(ContactInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.urlCheck.setChecked(true);
		}
		
	}
}
