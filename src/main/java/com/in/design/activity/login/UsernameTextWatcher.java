/*
 * Connects ClearButtonWatcher to LoginActivity's clearUsernameButton and passes View.INVISIBLE to
 * the base constructor. The field is read on every clearButton call and is not cached.
 */
package com.in.design.activity.login;

import android.view.View;

import com.in.design.util.ClearButtonWatcher;

class UsernameTextWatcher extends ClearButtonWatcher {
	final LoginActivity activity;

	UsernameTextWatcher(LoginActivity activity) {
		super(View.INVISIBLE);
		this.activity = activity;
	}

	@Override
	protected View clearButton() {
		return activity.clearUsernameButton;
	}
}
