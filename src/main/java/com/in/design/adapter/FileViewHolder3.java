package com.in.design.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches one file row's views; stored as the row's tag and reused when the list recycles the row.
 */
class FileViewHolder3 {
	ImageView icon;
	TextView name;
	TextView time;
	TextView orderCode;
	TextView pdfOrderCode;
	TextView pdfFileName;
	ImageView checkbox;
	LinearLayout layout;
	final FileListAdapter3 adapter;

	FileViewHolder3(FileListAdapter3 adapter) {
		this.adapter = adapter;
	}
}
