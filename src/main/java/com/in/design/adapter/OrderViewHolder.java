/*
 * Holds one order row's views: header and order texts, three date views, the product line
 * container, the pay button and three alternative layout blocks.
 */
package com.in.design.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class OrderViewHolder {
	TextView nameView;
	TextView statusView;
	TextView orderIdView;
	TextView priceView;
	TextView dateView;
	TextView dateView1;
	TextView dateView2;
	LinearLayout productListLayout;
	TextView payButton;
	TextView logisticsView;
	RelativeLayout layout1;
	RelativeLayout layout2;
	RelativeLayout layout3;
}
