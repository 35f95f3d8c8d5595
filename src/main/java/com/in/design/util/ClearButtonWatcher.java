/*
 * A TextWatcher that sets the clear button's visibility after each edit. Subclasses supply the
 * button, and the constructor fixes the visibility used for an empty field, such as INVISIBLE or
 * GONE.
 */
package com.in.design.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear button of its field while the field has text and hides it otherwise.
 */
public abstract class ClearButtonWatcher implements TextWatcher {
	private final int hidden;

	/** hidden: the visibility of the button while the field is empty. */
	protected ClearButtonWatcher(int hidden) {
		this.hidden = hidden;
	}

	/** The clear button, looked up when the text changes. */
	protected abstract View clearButton();

	@Override
	public void afterTextChanged(Editable s) {
		// The check uses raw length, not trimmed text, so a field holding only spaces still shows
		// the button.
		clearButton().setVisibility(s.length() > 0 ? View.VISIBLE : hidden);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
