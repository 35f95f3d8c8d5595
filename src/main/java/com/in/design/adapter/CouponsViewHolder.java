/*
 * Caches the three child views of a coupon row and lives in that row's tag.
 */
package com.in.design.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CouponsViewHolder {
	TextView timeView;
	TextView priceView;
	ImageView checkView;
}
