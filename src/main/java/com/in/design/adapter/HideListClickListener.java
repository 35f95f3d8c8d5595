/*
 * Collapses a route's step list on click: it hides the list, shows the open icon and hides the
 * close icon. ShowListClickListener does the reverse with the same three views.
 */
package com.in.design.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

class HideListClickListener implements View.OnClickListener {
	private final ListView listView;
	private final ImageView openIcon;
	private final ImageView closeIcon;

	HideListClickListener(ListView listView, ImageView openIcon,
			ImageView closeIcon) {
		this.listView = listView;
		this.openIcon = openIcon;
		this.closeIcon = closeIcon;
	}

	@Override
	public void onClick(View v) {
		listView.setVisibility(View.GONE);
		openIcon.setVisibility(View.VISIBLE);
		closeIcon.setVisibility(View.GONE);
	}

}
