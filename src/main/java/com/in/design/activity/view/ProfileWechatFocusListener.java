package com.in.design.activity.view;

import android.view.View;

class ProfileWechatFocusListener implements View.OnFocusChangeListener {
	final ProfileForm2 profile;

	ProfileWechatFocusListener(ProfileForm2 profile) {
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
