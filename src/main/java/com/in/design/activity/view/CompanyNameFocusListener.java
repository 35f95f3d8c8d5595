package com.in.design.activity.view;

import android.view.View;

class CompanyNameFocusListener implements View.OnFocusChangeListener {
	final ContactInfoForm form;

	CompanyNameFocusListener(ContactInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.companyNameCheck.setChecked(true);
		}
		
	}
}
