/*
 * Looks up form.addInfo3Check on each focus gain; once that box is ticked, getAddInfo3 and
 * buildJson include this field's text.
 */
package com.in.design.activity.view;

import android.view.View;

class EnglishAddInfo3FocusListener implements View.OnFocusChangeListener {
	final EnglishCardInfoForm form;

	EnglishAddInfo3FocusListener(EnglishCardInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.addInfo3Check.setChecked(true);
		}
		
	}
}
