/*
 * Connects PhoneResetFragment's clear icon to ClearButtonWatcher, passing View.INVISIBLE up and
 * reading fragment.clearButton fresh on every clearButton() call.
 */
package com.in.design.activity.view;

import android.view.View;

import com.in.design.util.ClearButtonWatcher;

class PhoneTextWatcher extends ClearButtonWatcher {
	final PhoneResetFragment fragment;

	PhoneTextWatcher(PhoneResetFragment fragment) {
		super(View.INVISIBLE);
		this.fragment = fragment;
	}

	@Override
	protected View clearButton() {
		return fragment.clearButton;
	}
}
