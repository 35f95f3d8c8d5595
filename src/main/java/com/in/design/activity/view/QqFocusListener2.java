package com.in.design.activity.view;

import android.view.View;

/**
 * Ticks the qq checkbox when the field gains focus, and never unticks it.
 */
class QqFocusListener2 implements View.OnFocusChangeListener{

	final ProfileForm form;
	
	QqFocusListener2(ProfileForm f){
		form = f;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			form.qqCheck.setChecked(true);
		}
	}

}
