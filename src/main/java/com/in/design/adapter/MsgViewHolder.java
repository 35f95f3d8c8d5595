/*
 * Caches the time, title, unread marker and clickable container of one message row.
 */
package com.in.design.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class MsgViewHolder {
	TextView timeText;
	TextView titleText;
	ImageView statusIcon;
	LinearLayout container;
}
