/*
 * Looks up form.addressCheck on each focus gain; once that box is ticked, getAddress and buildJson
 * include this field's text.
 */
package com.in.design.activity.view;

import android.view.View;

class EnglishAddressFocusListener implements View.OnFocusChangeListener {
	final EnglishCardInfoForm form;

	EnglishAddressFocusListener(EnglishCardInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.addressCheck.setChecked(true);
		}
		
	}
}
