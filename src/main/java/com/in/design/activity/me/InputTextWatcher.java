/*
 * Connects ClearButtonWatcher to UpdateInfoActivity's clearButton field, read anew on every
 * clearButton call, and passes View.INVISIBLE to the base constructor.
 */
package com.in.design.activity.me;

import android.view.View;

import com.in.design.util.ClearButtonWatcher;

class InputTextWatcher extends ClearButtonWatcher {
	final UpdateInfoActivity activity;

	InputTextWatcher(UpdateInfoActivity activity) {
		super(View.INVISIBLE);
		this.activity = activity;
	}

	@Override
	protected View clearButton() {
		return activity.clearButton;
	}
}
