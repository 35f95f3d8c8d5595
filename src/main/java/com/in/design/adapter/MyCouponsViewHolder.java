/*
 * A holder with no behavior. MyCouponsAdapter fills all six fields when it inflates a row and
 * rebinds them on each getView.
 */
package com.in.design.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * Views of one adapter_coupons_item row. lineView is colored only through its background.
 */
class MyCouponsViewHolder {
	TextView timeView;
	TextView typeView;
	TextView priceView;
	TextView statusView;
	TextView moneyView;
	View lineView;
}
