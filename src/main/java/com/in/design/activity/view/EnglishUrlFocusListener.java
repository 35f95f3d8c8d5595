/*
 * Looks up form.urlCheck on each focus gain; once that box is ticked, getUrl and buildJson include
 * this field's text.
 */
package com.in.design.activity.view;

import android.view.View;

class EnglishUrlFocusListener implements View.OnFocusChangeListener {
	final EnglishCardInfoForm form;

	EnglishUrlFocusListener(EnglishCardInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.urlCheck.setChecked(true);
		}
		
	}
}
