/*
 * On a click, builds a one-entry image list for the file at position and opens GalleryActivity
 * with it, passing viewMode as "type"; names without a listed extension do nothing.
 */
package com.in.design.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.in.design.activity.gallery.GalleryActivity;

import java.util.ArrayList;
import java.util.List;

class PreviewClickListener implements View.OnClickListener {
	final CloudFileAdapter adapter;
	private final int position;
	private final ViewGroup parent;
	PreviewClickListener(CloudFileAdapter adapter, int position,
						 ViewGroup parent) {
		super();
		this.adapter = adapter;
		this.position = position;
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		List<String> imageList = new ArrayList<String>();
		// viewMode 10 takes getFileSrc; any other mode takes getPreviewPath, or an empty entry
		// when that is null or empty.
		imageList.add((adapter.viewMode == 10) ? adapter.files.get(position).getFileSrc()
				: (adapter.files.get(position).getPreviewPath() != null && !""
				.equals(adapter.files.get(position).getPreviewPath())) ? adapter.files
				.get(position).getPreviewPath() : "");
		String name = adapter.files.get(position).getFileName();
		// A case-sensitive substring test: "plan.PNG" opens nothing, while "a.jpg.zip" opens the
		// gallery.
		if (name.contains(".jpg") || name.contains(".jpeg")
				|| name.contains(".pdf") || name.contains(".png")
				|| name.contains(".gif")) {
			Intent i = new Intent(parent.getContext(), GalleryActivity.class);
			i.putExtra("type", adapter.viewMode);
			// The cast holds because imageList is created as an ArrayList above.
			i.putStringArrayListExtra("imagelist", (ArrayList<String>) imageList);
			parent.getContext().startActivity(i);
		}
	}
}
