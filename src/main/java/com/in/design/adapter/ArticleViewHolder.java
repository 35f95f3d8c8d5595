package com.in.design.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds an article row's views, looked up once at inflate and stored as the tag.
 */
class ArticleViewHolder {
	ImageView coverView;
	TextView titleView;
	TextView describeView;
	TextView dateView;
	TextView pageViewsView;
	TextView collectionView;
}
