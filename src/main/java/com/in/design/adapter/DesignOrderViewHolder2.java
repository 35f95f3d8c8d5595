package com.in.design.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one order row; whoever binds the row fills these fields.
 */
class DesignOrderViewHolder2 {

	TextView title;
	ImageView image;
	TextView price;
	TextView date;
	TextView name;
	TextView status;

}
