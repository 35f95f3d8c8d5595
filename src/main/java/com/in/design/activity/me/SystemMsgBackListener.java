/*
 * Finishes the SystemMsgActivity it was constructed with when the top bar's back action fires.
 */
package com.in.design.activity.me;

import com.in.design.view.BackClickListener;

class SystemMsgBackListener implements BackClickListener
{
	final SystemMsgActivity activity;

    SystemMsgBackListener(SystemMsgActivity activity)
    {
        this.activity = activity;
    }

	@Override
	public void onBack()
	{
		activity.finish();
	}
}
