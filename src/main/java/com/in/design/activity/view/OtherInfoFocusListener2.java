package com.in.design.activity.view;

import android.view.View;

/**
 * Ticks the otherInfo checkbox when the field gains focus, and never unticks it.
 */
class OtherInfoFocusListener2 implements View.OnFocusChangeListener{

	final ProfileForm form;
	
	OtherInfoFocusListener2(ProfileForm f){
		form = f;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			form.otherInfoCheck.setChecked(true);
		}
	}

}
