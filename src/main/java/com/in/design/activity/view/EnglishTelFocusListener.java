/*
 * Looks up form.telCheck on each focus gain; once that box is ticked, getTel and buildJson include
 * this field's text.
 */
package com.in.design.activity.view;

import android.view.View;

class EnglishTelFocusListener implements View.OnFocusChangeListener {
	final EnglishCardInfoForm form;

	EnglishTelFocusListener(EnglishCardInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.telCheck.setChecked(true);
		}
		
	}
}
