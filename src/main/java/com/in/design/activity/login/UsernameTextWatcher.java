package com.in.design.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear button of its field while the field has text and hides it otherwise.
 */
class UsernameTextWatcher implements TextWatcher {
	final LoginActivity activity;

	UsernameTextWatcher(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		activity.clearUsernameButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
