package com.in.design.activity.view;

import android.view.View;

class ProfileQqFocusListener implements View.OnFocusChangeListener {
	final ProfileForm2 profile;

	ProfileQqFocusListener(ProfileForm2 profile) {
		super();
		this.profile = profile;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus)
		{
			profile.qqCheck.setChecked(true);
		}
		
	}
}
