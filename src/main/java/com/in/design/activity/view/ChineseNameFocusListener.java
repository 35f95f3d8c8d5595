/*
 * Keeps the ChineseCardInfoForm it was given and looks up form.userNameCheck on each event, so
 * that box must be set before the field first gains focus.
 */
package com.in.design.activity.view;

import android.view.View;

/**
 * Ticks the name checkbox when the field gains focus, and never unticks it.
 */
class ChineseNameFocusListener implements View.OnFocusChangeListener{

	final ChineseCardInfoForm form;
	
	ChineseNameFocusListener(ChineseCardInfoForm f){
		form = f;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			form.userNameCheck.setChecked(true);
		}
	}

}
