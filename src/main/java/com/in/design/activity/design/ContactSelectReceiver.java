/*
 * Receives the "com.in.design.contact" broadcast and opens DesignCardActivity's edit form filled
 * in from the contactList entry at the broadcast's position. It sets both edit flags, so
 * ContactConfirmListener's next save replaces that entry instead of adding one.
 */
package com.in.design.activity.design;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class ContactSelectReceiver extends BroadcastReceiver {
	final DesignCardActivity activity;
	
	ContactSelectReceiver(final DesignCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// 修改联系人广播
		if (intent.getAction().equals(
				"com.in.design.contact")) {
			// If "position" is missing it defaults to 0. isEditingSavedContact makes the next save
			// replace this entry instead of appending.
			activity.listIndex = intent.getIntExtra("position", 0);
			activity.isEditingContact = true;
			activity.isEditingSavedContact = true;
			activity.editContactLayout.setVisibility(View.VISIBLE);
			activity.addContactButton.setText("保存并使用");

			// ContactConfirmListener later overwrites this same entry with set(listIndex), so the
			// index must fall within contactList.
			activity.editNameView.setText(activity.contactList
					.get(activity.listIndex).getName());
			activity.editPhoneView.setText(activity.contactList
					.get(activity.listIndex).getPhone());
			activity.editQqView.setText(activity.contactList
					.get(activity.listIndex).getQq());
		}
	}
}
