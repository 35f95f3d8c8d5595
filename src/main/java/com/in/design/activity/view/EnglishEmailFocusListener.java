/*
 * Looks up form.emailCheck on each focus gain; once that box is ticked, getEmail and buildJson
 * include this field's text.
 */
package com.in.design.activity.view;

import android.view.View;

class EnglishEmailFocusListener implements View.OnFocusChangeListener {
	final EnglishCardInfoForm form;

	EnglishEmailFocusListener(EnglishCardInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.emailCheck.setChecked(true);
		}
		
	}
}
