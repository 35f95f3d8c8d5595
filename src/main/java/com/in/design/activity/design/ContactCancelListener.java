/*
 * Handles the cancel button of the contact popup. While a contact is being edited, it leaves edit
 * mode, restores the add-button label and shows the list again. Otherwise it dismisses the popup.
 */
package com.in.design.activity.design;

import android.view.View;
import android.widget.PopupWindow;

class ContactCancelListener implements View.OnClickListener {
	final DesignCardActivity activity;
	private final PopupWindow popupWindow;
	
	ContactCancelListener(final DesignCardActivity activity, final PopupWindow popupWindow) {
		this.activity = activity;
		this.popupWindow = popupWindow;
	}

	@Override
	public void onClick(View v) {
		if (activity.isEditingContact) {
			activity.isEditingContact = false;
			activity.addContactButton.setText("+添加对稿联系人");
			
			activity.listContactLayout.setVisibility(View.VISIBLE);
			activity.editContactLayout.setVisibility(View.GONE);
		} else {
			// 弹框消失
			popupWindow.dismiss();
		}
	}
}
