package com.in.design.activity.view;

import android.view.View;

/**
 * Ticks the company checkbox when the field gains focus, and never unticks it.
 */
class ChineseCompanyFocusListener implements View.OnFocusChangeListener{

	final ChineseCardInfoForm form;
	
	ChineseCompanyFocusListener(ChineseCardInfoForm f){
		form = f;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			form.companyCheck.setChecked(true);
		}
	}

}
