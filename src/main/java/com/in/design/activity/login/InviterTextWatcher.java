/*
 * Connects ClearButtonWatcher to RegisterActivity's clearInviterButton and passes View.INVISIBLE
 * to the base constructor. The field is read on every clearButton call and is not cached.
 */
package com.in.design.activity.login;

import android.view.View;

import com.in.design.util.ClearButtonWatcher;

class InviterTextWatcher extends ClearButtonWatcher {
	final RegisterActivity activity;

	InviterTextWatcher(RegisterActivity activity) {
		super(View.INVISIBLE);
		this.activity = activity;
	}

	@Override
	protected View clearButton() {
		return activity.clearInviterButton;
	}
}
