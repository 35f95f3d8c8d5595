/*
 * Caches the preview, check mark, name and time views of one selectable file row.
 */
package com.in.design.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class SelectableFileViewHolder {
	ImageView previewImage;
	ImageView checkImage;
	TextView nameText;
	TextView timeText;
}
