/*
 * Takes the adapter that creates it and keeps it in a final field. The view fields start null, and
 * getView assigns them right after construction.
 */
package com.in.design.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches one file row's views; stored as the row's tag and reused when the list recycles the row.
 */
class UserDesignFileViewHolder {
	ImageView icon;
	TextView name;
	TextView time;
	TextView orderCode;
	TextView pdfOrderCode;
	TextView pdfFileName;
	ImageView checkbox;
	LinearLayout layout;
	final UserDesignFileAdapter adapter;

	UserDesignFileViewHolder(UserDesignFileAdapter adapter) {
		this.adapter = adapter;
	}
}
