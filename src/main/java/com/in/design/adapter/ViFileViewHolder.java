/*
 * Fields are assigned once in ViListAdapter.getView and read on every rebind of the row.
 */
package com.in.design.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one file preview row, kept in the row's tag.
 */
class ViFileViewHolder {
	ImageView previewImage;
	TextView nameText;
	TextView timeText;
}
