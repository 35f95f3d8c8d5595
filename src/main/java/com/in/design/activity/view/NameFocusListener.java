package com.in.design.activity.view;

import android.view.View;

/**
 * 输入框获得焦点时自动勾选对应的复选框。
 *
 */
class NameFocusListener implements View.OnFocusChangeListener {
	final ContactInfoForm form;

	NameFocusListener(ContactInfoForm form) {
		super();
		this.form = form;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			form.nameCheck.setChecked(true);
		}
		
	}
}
