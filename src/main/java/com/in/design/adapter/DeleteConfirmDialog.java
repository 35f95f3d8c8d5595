/*
 * Confirmation dialog for deleting one contact, styled HintDialog and built from dialog_hint. Its
 * confirm button gets a DeleteConfirmListener carrying the row index, and its cancel button a
 * CancelClickListener; the adapter field lets the confirm listener reach the contact list.
 */
package com.in.design.adapter;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.in.design.R;

class DeleteConfirmDialog extends Dialog {
	final ContactAdapter adapter;
	private TextView sureBt, cancelBt;
	private TextView content;

	public DeleteConfirmDialog(ContactAdapter adapter,Context context, int position) {
		super(context, R.style.HintDialog);
		this.adapter=adapter;
		setContentView(R.layout.dialog_hint);
		setCanceledOnTouchOutside(true);
		sureBt = (TextView) findViewById(R.id.sure);
		cancelBt = (TextView) findViewById(R.id.cancel);
		content = (TextView) findViewById(R.id.tv_content);
		content.setText("是否删除？");
		sureBt.setOnClickListener(new DeleteConfirmListener(this, position));
		// 取消
		cancelBt.setOnClickListener(new CancelClickListener(this));
	}

}
