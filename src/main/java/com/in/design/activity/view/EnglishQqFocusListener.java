/*
 * Looks up form.qqCheck on each focus gain; once that box is ticked, getQq and buildJson include
 * this field's text.
 */
package com.in.design.activity.view;

import android.view.View;

class EnglishQqFocusListener implements View.OnFocusChangeListener {
	final EnglishCardInfoForm form;

	EnglishQqFocusListener(EnglishCardInfoForm form) {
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
