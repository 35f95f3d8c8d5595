package com.in.design.activity.view;

import android.view.View;

/**
 * Ticks the addInfo3 checkbox when the field gains focus, and never unticks it.
 */
class AddInfo3FocusListener2 implements View.OnFocusChangeListener{

	final ProfileForm form;
	
	AddInfo3FocusListener2(ProfileForm f){
		form = f;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			form.addInfo3Check.setChecked(true);
		}
	}

}
