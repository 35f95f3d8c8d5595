/*
 * Holds the looked-up views of one discovery row (title, description, author, date, counts, a
 * cover image or GIF view, and a FlowLayout for tags) so they need not be found again on reuse.
 */
package com.in.design.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.in.design.view.FlowLayout;

import pl.droidsonroids.gif.GifImageView;

class DiscoveryViewHolder {
	TextView titleText;
	LinearLayout describeLayout;
	TextView describeText;
	TextView userNameText;
	TextView dateText;
	TextView pageViewsText;
	TextView likesText; 
	TextView collectionText; 
	ImageView coverImage;
	GifImageView coverGif;
	ImageView collectionIcon;
	ImageView checkImage;
	FlowLayout tagLayout;
	public ImageView headImage;
	public TextView sceneText; 
}
