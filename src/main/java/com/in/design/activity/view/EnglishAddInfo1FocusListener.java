/*
 * Looks up form.addInfo1Check on each focus gain; once that box is ticked, getAddInfo1 and
 * buildJson include this field's text.
 */
package com.in.design.activity.view;

import android.view.View;

class EnglishAddInfo1FocusListener implements View.OnFocusChangeListener {
	final EnglishCardInfoForm form;

	EnglishAddInfo1FocusListener(EnglishCardInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.addInfo1Check.setChecked(true);
		}
		
	}
}
