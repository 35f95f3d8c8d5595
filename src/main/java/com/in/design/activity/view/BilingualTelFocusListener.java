/*
 * Ticks the telCheck of the form held in profile when the view it listens to gains focus; focus
 * loss changes nothing at all.
 */
package com.in.design.activity.view;

import android.view.View;

class BilingualTelFocusListener implements View.OnFocusChangeListener {
	final BilingualCardInfoForm profile;

	BilingualTelFocusListener(BilingualCardInfoForm profile) {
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
