package com.in.design.activity.me;

import com.in.design.view.BackClickListener;

class UserinfoBackListener implements BackClickListener
{
	final UserinfoActivity activity;

	UserinfoBackListener(UserinfoActivity userinfoactivity)
	{
		activity = userinfoactivity;
	}

	@Override
	public void onBack()
	{
		activity.finish();
	}
}
