/*
 * Looks up form.wechatCheck on each focus gain; once that box is ticked, getWechat and buildJson
 * include this field's text.
 */
package com.in.design.activity.view;

import android.view.View;

class EnglishWechatFocusListener implements View.OnFocusChangeListener {
	final EnglishCardInfoForm form;

	EnglishWechatFocusListener(EnglishCardInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.wechatCheck.setChecked(true);
		}
		
	}
}
