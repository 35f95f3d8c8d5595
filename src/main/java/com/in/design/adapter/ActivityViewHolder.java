/*
 * Holds the four views of one activity row so getView can reuse them through the row's tag.
 */
package com.in.design.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ActivityViewHolder {
	TextView timeView;
	TextView nameView;
	ImageView picView;
	TextView infoView;
}
