package com.in.design.activity.view;

import android.view.View;

/**
 * Ticks the phone checkbox when the field gains focus, and never unticks it.
 */
class PhoneFocusListener2 implements View.OnFocusChangeListener{

	final ProfileForm form;
	
	PhoneFocusListener2(ProfileForm f){
		form = f;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			form.phoneCheck.setChecked(true);
		}
	}

}
