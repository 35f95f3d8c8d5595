/*
 * Holds the text views, the open and close icons and the nested step list of one route row.
 */
package com.in.design.adapter;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

class TransitViewHolder {
	TextView titleView;
	TextView timeView;
	TextView distanceView;
	TextView walkView;
	ImageView openIcon;
	ImageView closeIcon;
	ListView stepListView;
}
