/*
 * Finishes the UserinfoActivity it was constructed with when the top bar's back action fires.
 */
package com.in.design.activity.me;

import com.in.design.view.BackClickListener;

class UserinfoBackListener implements BackClickListener
{
	final UserinfoActivity activity;

	UserinfoBackListener(UserinfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onBack()
	{
		activity.finish();
	}
}
