/*
 * Caches the name, price and image views of one product row.
 */
package com.in.design.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ProductViewHolder {
	TextView nameText;
	TextView priceText;
	ImageView productImage;
}
