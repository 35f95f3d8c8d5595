/*
 * Looks up form.faxCheck on each focus gain; once that box is ticked, getFax and buildJson include
 * this field's text.
 */
package com.in.design.activity.view;

import android.view.View;

class EnglishFaxFocusListener implements View.OnFocusChangeListener {
	final EnglishCardInfoForm form;

	EnglishFaxFocusListener(EnglishCardInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.faxCheck.setChecked(true);
		}
		
	}
}
