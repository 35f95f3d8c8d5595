/*
 * Dialog button listener that dismisses the dialog and puts the given image back to ck_, the
 * drawable ImageSelectClickListener shows for an unselected file.
 */
package com.in.design.adapter;

import android.content.DialogInterface;
import android.widget.ImageView;

import com.in.design.R;

class DialogDismissListener implements DialogInterface.OnClickListener {

	final CloudFileAdapter adapter;
	private final ImageView image;

	DialogDismissListener(CloudFileAdapter adapter, ImageView image) {
		super();
		this.adapter = adapter;
		this.image = image;
	}

	@Override
	public void onClick(DialogInterface d, int which) {
		d.dismiss();
		image.setImageResource(R.drawable.ck_);
	}

}
