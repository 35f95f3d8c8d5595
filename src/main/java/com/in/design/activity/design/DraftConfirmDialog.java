/*
 * Builds a confirm dialog for DraftDuigaoActivity from the hint layout and the HintDialog style. A
 * touch outside the dialog closes it, and each button's listener is given this dialog, through
 * which it can reach the activity.
 */
package com.in.design.activity.design;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.in.design.R;

/**
 * 对稿页面的提示对话框
 */
class DraftConfirmDialog extends Dialog{
	/**
	 * Package-visible and final, so code holding the dialog can reach the activity.
	 */
	final DraftDuigaoActivity activity;
	private TextView sureButton;
	private TextView cancelButton;
	
	public DraftConfirmDialog(DraftDuigaoActivity activity, Context context) { 
		super(context, R.style.HintDialog);
		this.activity = activity;
		// Reuses dialog_hint without setting tv_content, so the message is the layout's own text.
		setContentView(R.layout.dialog_hint);
		setCanceledOnTouchOutside(true);
		
		sureButton = (TextView) findViewById(R.id.sure);
		cancelButton = (TextView) findViewById(R.id.cancel);
		
		// Confirm and cancel are handled by separate listeners that hold this dialog.
		sureButton.setOnClickListener(new DraftSubmitClickListener(this));
		cancelButton.setOnClickListener(new DraftDismissClickListener(this));
	}
}
