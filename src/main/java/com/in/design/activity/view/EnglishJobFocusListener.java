/*
 * Looks up form.jobCheck on each focus gain; once that box is ticked, getJob and buildJson include
 * this field's text.
 */
package com.in.design.activity.view;

import android.view.View;

class EnglishJobFocusListener implements View.OnFocusChangeListener {
	final EnglishCardInfoForm form;

	EnglishJobFocusListener(EnglishCardInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.jobCheck.setChecked(true);
		}
		
	}
}
