/*
 * Six plain view fields and no constructor logic. Nothing here is set or checked, so every field
 * starts null.
 */
package com.in.design.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one order row; whoever binds the row fills these fields.
 */
class PayOrderViewHolder {

	TextView statusView;
	ImageView imageView;
	TextView idView;
	TextView dateView;
	TextView nameView;
	TextView buttonView;

}
