/*
 * Handles a click on one CloudFileAdapter row's check image, writing straight into the adapter's
 * checkStates, selectedMap and selectedCount and swapping the drawable between ck_ and ck_sel; all
 * three fields change together.
 */
package com.in.design.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.in.design.R;

/**
 * Toggles one file's selection. selectedCount counts the selected files, and every accepted change is
 * broadcast as "count" on the "com.in.design.yunpan" action.
 */
class ImageSelectClickListener implements View.OnClickListener {
	final CloudFileAdapter adapter;
	private final int position;
	private final ImageView image;
	private final ViewGroup parent;
	ImageSelectClickListener(CloudFileAdapter adapter, int position,
							 ImageView image, ViewGroup parent) {
		super();
		this.adapter = adapter;
		this.position = position;
		this.image = image;
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		// Selection is read from checkStates, not from the drawable, so the two must be kept in
		// step.
		if (adapter.checkStates.get(position)) {
			image.setImageResource(R.drawable.ck_);
			adapter.selectedCount--;
			adapter.selectedMap.remove(position);
			adapter.checkStates.set(position, false);
			Intent intent = new Intent("com.in.design.yunpan");
			intent.putExtra("count", adapter.selectedCount);
			parent.getContext().sendBroadcast(intent);
		} else {
			image.setImageResource(R.drawable.ck_sel);
			adapter.selectedCount++;
			adapter.selectedMap.put(position, position);
			adapter.checkStates.set(position, true);
			// Example: with five files selected, a sixth click raises the count to 6, fails this
			// test, and the else branch brings it back to 5 with no broadcast.
			if (adapter.selectedCount <= 5) {
				Intent intent = new Intent("com.in.design.yunpan");
				intent.putExtra("count", adapter.selectedCount);
				parent.getContext().sendBroadcast(
						intent);
			} else {
				// at most five files may be selected; undo the selection
				adapter.selectedMap.remove(position);
				adapter.selectedCount--;
				adapter.checkStates.set(position, false);
				// The image still shows ck_sel here; it is handed over together with the context.
				adapter.showSelectLimitDialog(parent.getContext(), image);
			}
		}
	}
}
