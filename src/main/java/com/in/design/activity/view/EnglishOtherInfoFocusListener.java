/*
 * Looks up form.otherInfoCheck on each focus gain; once that box is ticked, getOtherInfo and
 * buildJson include this field's text.
 */
package com.in.design.activity.view;

import android.view.View;

class EnglishOtherInfoFocusListener implements View.OnFocusChangeListener {
	final EnglishCardInfoForm form;

	EnglishOtherInfoFocusListener(EnglishCardInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.otherInfoCheck.setChecked(true);
		}
		
	}
}
