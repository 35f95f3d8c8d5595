/*
 * Opens the gallery screen at the tapped draft image. It passes the whole image list and the index
 * stored in the image view's tag.
 */
package com.in.design.activity.design;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.in.design.activity.gallery.GalleryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 点击"查看大图"的监听
 */
class DraftImageClickListener implements View.OnClickListener {
	
	final DraftDuigaoActivity activity;
	private final List imageList;
	private final ImageView imageView;

	DraftImageClickListener(DraftDuigaoActivity activity, List imageList, ImageView imageView) {
		this.activity = activity;
		this.imageList = imageList;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, GalleryActivity.class);
		// The cast needs the list to be an ArrayList of strings. The tag below must hold an
		// Integer; a null tag throws a NullPointerException on intValue.
		intent.putStringArrayListExtra("imagelist", (ArrayList<String>) imageList);
		intent.putExtra("position", ((Integer) imageView.getTag()).intValue());// 看哪个被选中了
		activity.startActivity(intent);
	}
}
