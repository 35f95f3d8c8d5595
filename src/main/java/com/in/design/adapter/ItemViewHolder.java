package com.in.design.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches one row's child views so recycled rows skip the findViewById lookups.
 */
class ItemViewHolder {
	final CloudFileAdapter adapter;
	TextView typeView;
	TextView nameView;
	ImageView thumbView;
	TextView dateView;
	TextView sizeView;
	ImageView selectIcon;
	TextView statusView;
	LinearLayout itemLayout;

	ItemViewHolder(CloudFileAdapter adapter) {
		this.adapter = adapter;
	}
}
