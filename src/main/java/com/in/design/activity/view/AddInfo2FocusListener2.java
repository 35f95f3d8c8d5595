package com.in.design.activity.view;

import android.view.View;

/**
 * Ticks the addInfo2 checkbox when the field gains focus, and never unticks it.
 */
class AddInfo2FocusListener2 implements View.OnFocusChangeListener{

	final ProfileForm form;
	
	AddInfo2FocusListener2(ProfileForm f){
		form = f;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			form.addInfo2Check.setChecked(true);
		}
	}

}
