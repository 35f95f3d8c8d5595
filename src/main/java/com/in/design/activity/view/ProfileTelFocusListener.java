package com.in.design.activity.view;

import android.view.View;

class ProfileTelFocusListener implements View.OnFocusChangeListener {
	final ProfileForm2 profile;

	ProfileTelFocusListener(ProfileForm2 profile) {
		super();
		this.profile = profile;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			profile.telCheck.setChecked(true);
		}
		
	}
}
