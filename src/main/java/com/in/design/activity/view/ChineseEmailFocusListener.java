/*
 * Keeps the ChineseCardInfoForm it was given and looks up form.emailCheck on each event, so that
 * box must be set before the field first gains focus.
 */
package com.in.design.activity.view;

import android.view.View;

/**
 * Ticks the email checkbox when the field gains focus, and never unticks it.
 */
class ChineseEmailFocusListener implements View.OnFocusChangeListener{

	final ChineseCardInfoForm form;
	
	ChineseEmailFocusListener(ChineseCardInfoForm f){
		form = f;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			form.emailCheck.setChecked(true);
		}
	}

}
