/*
 * Drives the contact popup's confirm button in one of three modes. The mode is chosen by the
 * shared button label and the isEditingContact flag: open a blank edit form, save the edited
 * contact, or use the row selected in the list. Saving validates the input, sets the activity's
 * contact fields, stores contactList in app storage under "contact" and dismisses the popup.
 */
package com.in.design.activity.design;

import android.view.View;
import android.widget.PopupWindow;

import com.in.design.InApplication;
import com.in.design.bean.Contact;
import com.in.design.bean.ContactList;
import com.in.design.util.Validator;

class ContactConfirmListener implements View.OnClickListener {
	final DesignCardActivity activity;
	private final PopupWindow popupWindow;
	
	ContactConfirmListener(final DesignCardActivity activity, final PopupWindow popupWindow) {
		this.activity = activity;
		this.popupWindow = popupWindow;
	}

	@Override
	public void onClick(View v) {
		// This label means no row is selected and no form is open. ContactItemClickListener and
		// ContactCancelListener restore it.
		if (activity.addContactButton.getText().toString().equals("+添加对稿联系人")) {
			// 清空输入框，切换到编辑界面
			activity.editNameView.setText("");
			activity.editPhoneView.setText("");
			activity.editQqView.setText("");
			activity.isEditingContact = true;
			// Clearing this flag makes the later save append a new entry instead of replacing the
			// one opened by ContactSelectReceiver.
			activity.isEditingSavedContact = false;
			activity.listContactLayout.setVisibility(View.GONE);
			activity.editContactLayout.setVisibility(View.VISIBLE);
			
			activity.addContactButton.setText("保存并使用");
		} else if (activity.isEditingContact) {
			String name = activity.editNameView.getText().toString();
			String phone = activity.editPhoneView.getText().toString();
			String qq = activity.editQqView.getText().toString();
			
			// Name and phone are required, and QQ is optional. A failed check returns before any
			// state changes, so the form stays open.
			if (null == name ||"".equals(name) || null == phone || "".equals(phone)) {
				activity.showShortToast("请填写完整信息!");
				return ;
			}
			
			if (!Validator.isValidPhone(phone)) {
				activity.showShortToast("手机格式不正确!");
				return ;
			}
			
			activity.editContactLayout.setVisibility(View.GONE);
			activity.addContactButton.setText("+添加对稿联系人");
			activity.isEditingContact = false;
			
			// 配置联系人
			ContactList contactInfo = new ContactList();
			contactInfo.setName(name);
			contactInfo.setPhone(phone);
			
			activity.contactName = name;
			activity.contactPhone = phone;
			// An empty QQ becomes null on the activity and is left unset on the stored entry.
			if (null != qq && !"".equals(qq)) {
				contactInfo.setQq(qq);
				activity.contactQq = qq;
			} else {
				activity.contactQq = null;
			}
			
			// 存储联系人信息
			Contact contactData = (Contact) InApplication.getInstance()
					.getStorage().get("contact");
			// In both branches, the activity's contactList is the list written back to storage.
			if (contactData != null) {
				// isEditingSavedContact is set by ContactSelectReceiver. When set, the entry at
				// listIndex is replaced; otherwise the new contact is appended.
				if (activity.isEditingSavedContact) {
					// listIndex comes from the broadcast and must still be a valid index into
					// contactList.
					activity.contactList.set(activity.listIndex, contactInfo);
				} else {
					activity.contactList.add(contactInfo);
				}
				contactData.setList(activity.contactList);
			} else {
				// When nothing is stored yet, the list is saved with the new contact.
				activity.contactList.add(contactInfo);
				contactData = new Contact();
				contactData.setList(activity.contactList);
			}
			InApplication.getInstance().getStorage()
					.put("contact", contactData);
			
			// 展示用户选择的联系人
			activity.contactText.setText(activity.contactName);
			
			// 弹框消失
			popupWindow.dismiss();
		} else {
			// Reads the row whose index ContactItemClickListener stored in the adapter when it
			// relabelled the button.
			activity.contactName = activity.contactList.get(activity.contactAdapter.getSelectedIndex()).getName();
			activity.contactPhone = activity.contactList.get(activity.contactAdapter.getSelectedIndex()).getPhone();
			activity.contactQq = activity.contactList.get(activity.contactAdapter.getSelectedIndex()).getQq();
			// An empty QQ is normalized to null, the same as in the save branch.
			if (null == activity.contactQq || "".equals(activity.contactQq)) {
				activity.contactQq = null;
			}
			
			// 展示用户选择的联系人
			activity.contactText.setText(activity.contactName);
			
			// 弹框消失
			popupWindow.dismiss();
		}
	}
}
