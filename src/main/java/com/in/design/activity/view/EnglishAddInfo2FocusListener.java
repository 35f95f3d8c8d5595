/*
 * Looks up form.addInfo2Check on each focus gain; once that box is ticked, getAddInfo2 and
 * buildJson include this field's text.
 */
package com.in.design.activity.view;

import android.view.View;

class EnglishAddInfo2FocusListener implements View.OnFocusChangeListener {
	final EnglishCardInfoForm form;

	EnglishAddInfo2FocusListener(EnglishCardInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.addInfo2Check.setChecked(true);
		}
		
	}
}
