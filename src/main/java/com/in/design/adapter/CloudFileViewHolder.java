/*
 * A plain field holder with no behavior of its own. Only the owning adapter is set at
 * construction; every view field stays null until something assigns it.
 */
package com.in.design.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches one row's child views so recycled rows skip the findViewById lookups.
 */
class CloudFileViewHolder {
	final CloudFileAdapter adapter;
	TextView pdfOrderCodeView;
	TextView nameView;
	ImageView checkbox;
	TextView orderCodeView;
	TextView timeView;
	ImageView fileIcon;
	TextView pdfFileNameView;
	LinearLayout itemLayout;

	CloudFileViewHolder(CloudFileAdapter adapter) {
		this.adapter = adapter;
	}
}
