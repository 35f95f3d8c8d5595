/*
 * Attached to the addInfo1 EditText by ChineseCardInfoForm.initView; the tick it sets makes
 * collectData and getAddInfo1 include that field's text from then on.
 */
package com.in.design.activity.view;

import android.view.View;

/**
 * Ticks the addInfo1 checkbox when the field gains focus, and never unticks it.
 */
class ChineseAddInfo1FocusListener implements View.OnFocusChangeListener{

	final ChineseCardInfoForm form;
	
	ChineseAddInfo1FocusListener(ChineseCardInfoForm f){
		form = f;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			form.addInfo1Check.setChecked(true);
		}
	}

}
