/*
 * Attached to the addInfo2 EditText by ChineseCardInfoForm.initView; the tick it sets makes
 * collectData and getAddInfo2 include that field's text from then on.
 */
package com.in.design.activity.view;

import android.view.View;

/**
 * Ticks the addInfo2 checkbox when the field gains focus, and never unticks it.
 */
class ChineseAddInfo2FocusListener implements View.OnFocusChangeListener{

	final ChineseCardInfoForm form;
	
	ChineseAddInfo2FocusListener(ChineseCardInfoForm f){
		form = f;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			form.addInfo2Check.setChecked(true);
		}
	}

}
