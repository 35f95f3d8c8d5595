/*
 * Toggles selection in the contact list popup. Tapping the selected row clears the selection to -1
 * and restores the add label. Tapping another row selects it and relabels the button, so
 * ContactConfirmListener uses that row.
 */
package com.in.design.activity.design;

import android.view.View;
import android.widget.AdapterView;

class ContactItemClickListener implements AdapterView.OnItemClickListener {
	final DesignCardActivity activity;
	
	ContactItemClickListener(final DesignCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		System.out.println(".onItemClick()");
		if (activity.contactAdapter.getSelectedIndex() == position) {
			activity.contactAdapter.setSelectedIndex(-1);
			activity.contactAdapter.notifyDataSetChanged();
			activity.addContactButton.setText("+添加对稿联系人");
		} else {
			activity.contactAdapter.setSelectedIndex(position);
			activity.contactAdapter.notifyDataSetChanged();
			activity.addContactButton.setText("保存并使用");
		}
	}
}
