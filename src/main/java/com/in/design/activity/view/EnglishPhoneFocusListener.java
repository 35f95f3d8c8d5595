/*
 * Looks up form.phoneCheck on each focus gain; once that box is ticked, getPhone and buildJson
 * include this field's text.
 */
package com.in.design.activity.view;

import android.view.View;

class EnglishPhoneFocusListener implements View.OnFocusChangeListener {
	final EnglishCardInfoForm form;

	EnglishPhoneFocusListener(EnglishCardInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.phoneCheck.setChecked(true);
		}
		
	}
}
