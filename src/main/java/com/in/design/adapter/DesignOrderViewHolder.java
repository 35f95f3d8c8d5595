/*
 * Caches the six views of one adapter_daishenke_item row for DesignOrderAdapter.
 */
package com.in.design.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class DesignOrderViewHolder {
	TextView statusView;
	TextView nameView;
	TextView idView;
	TextView dateView;
	TextView buttonView;
	ImageView imageView;
}
