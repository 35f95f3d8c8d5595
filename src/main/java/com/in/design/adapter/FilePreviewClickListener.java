/*
 * Opens GalleryActivity on a single file's preview path, passing the adapter's type, but only when
 * that path looks like an image or a PDF; otherwise the tap does nothing.
 */
package com.in.design.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.in.design.activity.gallery.GalleryActivity;
import com.in.design.bean.UserDesignFileList;

import java.util.ArrayList;
import java.util.List;

class FilePreviewClickListener implements View.OnClickListener {
	private final int position;
	private final ViewGroup parent;
	final UserDesignFileAdapter adapter;

	FilePreviewClickListener(UserDesignFileAdapter adapter, int position, ViewGroup parent) {
		this.adapter = adapter;
		this.position = position;
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		List<String> list = new ArrayList<String>();
		list.add(adapter.files.get(position).getPdfPreviewPath());
		String content = adapter.files.get(position).getPdfPreviewPath();
		// This is a plain case-sensitive substring test: "a.JPG" is ignored, while "a.pdf?x=1"
		// passes.
		if (content.contains(".jpg") || content.contains(".jpeg") || content.contains(".pdf") || content.contains(".png") || content.contains(".gif")) {
			Intent intent = new Intent(parent.getContext(), GalleryActivity.class);
			intent.putExtra("type", adapter.type);

			// The cast holds because list was created as an ArrayList.
			intent.putStringArrayListExtra("imagelist", (ArrayList<String>) list);
			parent.getContext().startActivity(intent);
		}
	}

}
