/*
 * Confirm handler for the delete dialog: removes the row, refreshes the adapter, closes the
 * dialog, then saves the shortened list back to app storage.
 */
package com.in.design.adapter;

import android.view.View;

import com.in.design.InApplication;
import com.in.design.bean.Contact;

class DeleteConfirmListener implements View.OnClickListener {
	final DeleteConfirmDialog dialog;
	private final int position;

	DeleteConfirmListener(DeleteConfirmDialog dialog, int position) {
		this.dialog=dialog;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		dialog.adapter.list.remove(position);
		dialog.adapter.notifyDataSetChanged();
		dialog.dismiss();
		// Reads the stored object back and casts it, so storage must hold a Contact under
		// "contact".
		Contact contact = (Contact) InApplication.getInstance().getStorage().getObject("contact");
		contact.setList(dialog.adapter.list);
		InApplication.getInstance().getStorage().putObject("contact", contact);
	}
}
