/*
 * Looks up form.companyNameCheck on each focus gain; once that box is ticked, getCompanyName and
 * buildJson include this field's text.
 */
package com.in.design.activity.view;

import android.view.View;

class EnglishCompanyNameFocusListener implements View.OnFocusChangeListener {
	final EnglishCardInfoForm form;

	EnglishCompanyNameFocusListener(EnglishCardInfoForm form) {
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
