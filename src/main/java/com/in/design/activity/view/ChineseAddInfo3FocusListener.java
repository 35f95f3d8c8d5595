/*
 * Attached to the addInfo3 EditText by ChineseCardInfoForm.initView; the tick it sets makes
 * collectData and getAddInfo3 include that field's text from then on.
 */
package com.in.design.activity.view;

import android.view.View;

/**
 * Ticks the addInfo3 checkbox when the field gains focus, and never unticks it.
 */
class ChineseAddInfo3FocusListener implements View.OnFocusChangeListener{

	final ChineseCardInfoForm form;
	
	ChineseAddInfo3FocusListener(ChineseCardInfoForm f){
		form = f;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			form.addInfo3Check.setChecked(true);
		}
	}

}
