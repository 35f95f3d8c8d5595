/*
 * Builds a hint dialog asking whether to cancel the order. Its confirm button goes to a listener
 * that commits through the activity, and its cancel button goes to one that only dismisses.
 */
package com.in.design.activity.design;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.in.design.R;

/**
 * 取消订单的对话框
 */
class CancelOrderDialog extends Dialog{
	final DesignInfoActivity activity;
	private TextView sureButton;
	private TextView cancelButton;
	private TextView contentText;
	
	public CancelOrderDialog(DesignInfoActivity activity, Context context) { 
		super(context, R.style.HintDialog);
		this.activity = activity;
		// The layout must be set before the findViewById calls below, or they would find nothing
		// and the setText that follows would throw.
		setContentView(R.layout.dialog_hint);
		setCanceledOnTouchOutside(true);
		
		sureButton = (TextView) findViewById(R.id.sure);
		cancelButton = (TextView) findViewById(R.id.cancel);
		contentText = (TextView) findViewById(R.id.tv_content);
		
		contentText.setText("是否取消订单？");
		
		sureButton.setOnClickListener(new CancelOrderConfirmListener(this));
		
		cancelButton.setOnClickListener(new CancelOrderDismissListener(this));
	}
}
