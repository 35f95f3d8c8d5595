/*
 * Keeps the ChineseCardInfoForm it was given and looks up form.wechatCheck on each event, so that
 * box must be set before the field first gains focus.
 */
package com.in.design.activity.view;

import android.view.View;

/**
 * Ticks the wechat checkbox when the field gains focus, and never unticks it.
 */
class ChineseWechatFocusListener implements View.OnFocusChangeListener{

	final ChineseCardInfoForm form;
	
	ChineseWechatFocusListener(ChineseCardInfoForm f){
		form = f;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			form.wechatCheck.setChecked(true);
		}
	}

}
