/*
 * Looks up form.nameCheck on each focus gain; once that box is ticked, EnglishCardInfoForm's
 * getName and buildJson include this field's text.
 */
package com.in.design.activity.view;

import android.view.View;

/**
 * 输入框获得焦点时自动勾选对应的复选框。
 *
 */
class EnglishNameFocusListener implements View.OnFocusChangeListener {
	final EnglishCardInfoForm form;

	EnglishNameFocusListener(EnglishCardInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.nameCheck.setChecked(true);
		}
		
	}
}
