package com.in.design.activity.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear button of its field while the field has text and hides it otherwise.
 */
class PhoneTextWatcher implements TextWatcher {
	final PhoneResetFragment fragment;

	PhoneTextWatcher(PhoneResetFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void afterTextChanged(Editable s) {
		fragment.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
