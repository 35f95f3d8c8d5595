/*
 * Holds the five text views of one card row for reuse through the view tag.
 */
package com.in.design.adapter;

import android.widget.TextView;

class CardViewHolder {
	TextView nameView;
	TextView timeView;
	TextView jobView;
	TextView phoneView;
	TextView sizeView;
}
