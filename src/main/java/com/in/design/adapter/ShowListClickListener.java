/*
 * Expands a route's step list on click: it shows the list, hides the open icon and shows the close
 * icon. It leaves the adapter's selectedPosition unchanged, so the next bind of that row resets
 * visibility from selectedPosition.
 */
package com.in.design.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

class ShowListClickListener implements View.OnClickListener {
	private final ListView listView;
	private final ImageView openIcon;
	private final ImageView closeIcon;

	ShowListClickListener(ListView listView, ImageView openIcon,
			ImageView closeIcon) {
		this.listView = listView;
		this.openIcon = openIcon;
		this.closeIcon = closeIcon;
	}

	@Override
	public void onClick(View v) {
		listView.setVisibility(View.VISIBLE);
		openIcon.setVisibility(View.GONE);
		closeIcon.setVisibility(View.VISIBLE);
	}

}
