package com.in.design.activity.view;

import android.view.View;

/**
 * Ticks the url checkbox when the field gains focus, and never unticks it.
 */
class UrlFocusListener2 implements View.OnFocusChangeListener{

	final ProfileForm form;
	
	UrlFocusListener2(ProfileForm f){
		form = f;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			form.urlCheck.setChecked(true);
		}
	}

}
