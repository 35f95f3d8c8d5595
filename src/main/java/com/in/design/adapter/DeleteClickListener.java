/*
 * Delete-button handler for a contact row: opens a DeleteConfirmDialog for the row index captured
 * at bind time, in the parent's context; removal waits for confirmation.
 */
package com.in.design.adapter;

import android.view.View;
import android.view.ViewGroup;

class DeleteClickListener implements View.OnClickListener {
	final ContactAdapter adapter;
	private final ViewGroup parent;
	private final int position;

	DeleteClickListener(ContactAdapter adapter, ViewGroup parent, int position) {
		this.adapter = adapter;
		this.parent = parent;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// 弹出询问对话框
		DeleteConfirmDialog dialog = new DeleteConfirmDialog(adapter,parent.getContext(), position);
		dialog.show();

	}
}
