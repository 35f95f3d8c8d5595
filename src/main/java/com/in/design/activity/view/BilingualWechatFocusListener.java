/*
 * Ticks the wechatCheck of the form held in profile when the view it listens to gains focus; focus
 * loss changes nothing at all.
 */
package com.in.design.activity.view;

import android.view.View;

class BilingualWechatFocusListener implements View.OnFocusChangeListener {
	final BilingualCardInfoForm profile;

	BilingualWechatFocusListener(BilingualCardInfoForm profile) {
		super();
		this.profile = profile;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			profile.wechatCheck.setChecked(true);
		}
		
	}
}
