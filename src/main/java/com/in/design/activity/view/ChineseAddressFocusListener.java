/*
 * Attached to the address EditText by ChineseCardInfoForm.initView; the tick it sets makes
 * collectData export the text under 公司地址 and getAddress return it.
 */
package com.in.design.activity.view;

import android.view.View;

/**
 * Ticks the address checkbox when the field gains focus, and never unticks it.
 */
class ChineseAddressFocusListener implements View.OnFocusChangeListener{

	final ChineseCardInfoForm form;
	
	ChineseAddressFocusListener(ChineseCardInfoForm f){
		form = f;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			form.addressCheck.setChecked(true);
		}
	}

}
