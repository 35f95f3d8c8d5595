/*
 * Ticks the qqCheck of the form held in profile when the view it listens to gains focus; focus
 * loss changes nothing.
 */
package com.in.design.activity.view;

import android.view.View;

class BilingualQqFocusListener implements View.OnFocusChangeListener {
	final BilingualCardInfoForm profile;

	BilingualQqFocusListener(BilingualCardInfoForm profile) {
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
