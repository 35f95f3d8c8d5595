/*
 * Caches one balance row's four TextViews, found once per inflated row.
 */
package com.in.design.adapter;

import android.widget.TextView;

class BalanceViewHolder {
	TextView timeView;
	TextView depositView;
	TextView expendView;
	TextView descView;
}
