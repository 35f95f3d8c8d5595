/*
 * Handles the confirm tap of the ep type wheel dialog: closes the dialog, stores the wheel's index
 * as a string in epTypeIndex, then calls update() to send it.
 */
package com.in.design.activity.me;

import android.view.View;

class EpTypeConfirmListener implements View.OnClickListener
{
	final UserinfoActivity activity;

	EpTypeConfirmListener(UserinfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.epTypeDialog.dismiss();
		activity.epTypeIndex = String.valueOf(activity.epTypeWheel.getCurrentItem());
		activity.update();
	}
}
