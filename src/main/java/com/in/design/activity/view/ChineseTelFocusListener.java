/*
 * Keeps the ChineseCardInfoForm it was given and looks up form.telCheck on each event, so that box
 * must be set before the field first gains focus.
 */
package com.in.design.activity.view;

import android.view.View;

/**
 * Ticks the tel checkbox when the field gains focus, and never unticks it.
 */
class ChineseTelFocusListener implements View.OnFocusChangeListener{

	final ChineseCardInfoForm form;
	
	ChineseTelFocusListener(ChineseCardInfoForm f){
		form = f;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			form.telCheck.setChecked(true);
		}
	}

}
