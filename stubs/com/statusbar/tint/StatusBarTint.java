// Stand-in for the status-bar tint helper com.statusbar.tint, no published library found: colours the status bar when enabled.
package com.statusbar.tint;

import android.app.Activity;
import android.os.Build;

public class StatusBarTint {

	private final Activity activity;
	private boolean enabled;

	public StatusBarTint(Activity activity) {
		this.activity = activity;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setColorResource(int res) {
		if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			activity.getWindow().setStatusBarColor(activity.getResources().getColor(res));
		}
	}
}
