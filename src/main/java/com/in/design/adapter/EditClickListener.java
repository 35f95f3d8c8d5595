/*
 * Edit-button handler for a contact row: instead of opening an editor, it sends a
 * "com.in.design.contact" broadcast whose only extra, "position", is the row index.
 */
package com.in.design.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

class EditClickListener implements View.OnClickListener {
	final ContactAdapter adapter;
	private final int position;
	private final ViewGroup parent;

	EditClickListener(ContactAdapter adapter, int position, ViewGroup parent) {
		this.adapter = adapter;
		this.position = position;
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent("com.in.design.contact");
		intent.putExtra("position", position);
		parent.getContext().sendBroadcast(intent);
	}
}
