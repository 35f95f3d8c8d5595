package com.in.design.activity.view;

import android.view.View;

class WechatFocusListener implements View.OnFocusChangeListener {
	final ContactInfoForm form;

	WechatFocusListener(ContactInfoForm form) {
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
