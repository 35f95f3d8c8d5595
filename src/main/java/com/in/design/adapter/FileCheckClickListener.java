/*
 * Toggles a file's checkbox while allowing at most one checked file, tracked through the adapter's
 * checkedStates, selectedCount and selectedPosition, which is -1 when nothing is checked. Reaching
 * one checked file, or dropping back to none, is announced with a "com.in.design.yunpan" broadcast
 * carrying the count.
 */
package com.in.design.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.in.design.R;

class FileCheckClickListener implements View.OnClickListener {
	private final int position;
	private final ImageView checkbox;
	private final ViewGroup parent;
	final UserDesignFileAdapter adapter;

	FileCheckClickListener(UserDesignFileAdapter adapter, int position, ImageView checkbox, ViewGroup parent) {
		this.adapter = adapter;
		this.position = position;
		this.checkbox = checkbox;
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		//判断选中
		if (adapter.checkedStates.get(position)) {
			checkbox.setImageResource(R.drawable.ck_);
			adapter.selectedCount--;
			adapter.checkedStates.set(position, false);
			if (adapter.selectedCount == 0) {
				adapter.selectedPosition = -1;
				Intent intent = new Intent("com.in.design.yunpan");
				intent.putExtra("count", adapter.selectedCount);
				parent.getContext().sendBroadcast(intent);
			}
		} else {
			checkbox.setImageResource(R.drawable.ck_sel);
			adapter.selectedCount++;
			if (adapter.selectedPosition == -1) {
				//只能选1个
				adapter.checkedStates.set(position, true);
				adapter.selectedPosition = position;
				Intent intent = new Intent("com.in.design.yunpan");
				intent.putExtra("count", adapter.selectedCount);
				parent.getContext().sendBroadcast(intent);
			} else {
				// Example: file 2 is checked, so count is 1 and selectedPosition is 2. Tapping
				// file 5 raises count to 2, and this step lowers it back to 1. File 5 stays false,
				// and the limit dialog opens while its icon still shows ck_sel.
				adapter.selectedCount--;
				adapter.checkedStates.set(position, false);
				adapter.showMaxSelectionDialog(parent.getContext(), checkbox);
			}
		}

	}

}
