package com.in.design.activity.view;

import android.view.View;

/**
 * Ticks the fax checkbox when the field gains focus, and never unticks it.
 */
class FaxFocusListener2 implements View.OnFocusChangeListener{

	final ProfileForm form;
	
	FaxFocusListener2(ProfileForm f){
		form = f;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			form.faxCheck.setChecked(true);
		}
	}

}
