/*
 * Opens GalleryActivity when a banner is tapped, using the BannerPagerAdapter's context. The
 * adapter's image URL list goes under "imagelist" and the tapped index under "position".
 */
package com.in.design.adapter;

import android.content.Intent;
import android.view.View;

import com.in.design.activity.gallery.GalleryActivity;

import java.util.ArrayList;

class GalleryClickListener implements View.OnClickListener {
	final BannerPagerAdapter adapter;
	private final int position;

	GalleryClickListener(BannerPagerAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, GalleryActivity.class);
		intent.putStringArrayListExtra("imagelist", (ArrayList<String>) adapter.imageUrls);
		intent.putExtra("position", position);
		adapter.context.startActivity(intent);
	}

}
