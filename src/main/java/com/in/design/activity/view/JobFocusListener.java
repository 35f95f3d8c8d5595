package com.in.design.activity.view;

import android.view.View;

class JobFocusListener implements View.OnFocusChangeListener {
	final ContactInfoForm form;

	JobFocusListener(ContactInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.jobCheck.setChecked(true);
		}
		
	}
}
