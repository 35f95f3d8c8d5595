/*
 * Holds the icon, status marker and label of one message row.
 */
package com.in.design.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MessageViewHolder {
	ImageView pictureView;
	ImageView statusView;
	TextView nameView;
}
