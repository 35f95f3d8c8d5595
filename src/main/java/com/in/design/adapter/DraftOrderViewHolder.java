/*
 * Caches the eight child views of a draft-order row in that row's tag, so findViewById runs only
 * on first inflation.
 */
package com.in.design.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class DraftOrderViewHolder {
	TextView infoButton;
	ImageView imageView;
	TextView nameView;
	TextView orderCodeView;
	TextView recordTimeView;
	TextView updateTimeView;
	TextView relationView;
	LinearLayout relationLayout;
}
