/*
 * Keeps the ChineseCardInfoForm it was given and looks up form.urlCheck on each event, so that box
 * must be set before the field first gains focus.
 */
package com.in.design.activity.view;

import android.view.View;

/**
 * Ticks the url checkbox when the field gains focus, and never unticks it.
 */
class ChineseUrlFocusListener implements View.OnFocusChangeListener{

	final ChineseCardInfoForm form;
	
	ChineseUrlFocusListener(ChineseCardInfoForm f){
		form = f;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			form.urlCheck.setChecked(true);
		}
	}

}
