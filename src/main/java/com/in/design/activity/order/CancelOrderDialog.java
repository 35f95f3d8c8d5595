/*
 * Builds the confirm dialog shown before an order is cancelled, using a generic hint layout with
 * its text set to a cancel question. Tapping outside closes it. The sure button closes it and
 * calls the activity's cancelOrder; the cancel button only closes it.
 */
package com.in.design.activity.order;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.in.design.R;

/**
 * 取消订单对话框
 *
 */
class CancelOrderDialog extends Dialog{
	
	private TextView sureView;
	private TextView cancelView;
	private TextView contentView;
	
	/**
	 * Kept so SureClickListener can reach the owning activity's cancelOrder.
	 */
	final OrderInfoActivity  activity;

	public CancelOrderDialog(OrderInfoActivity activity, Context context) {
		super(context, R.style.HintDialog);
        this.activity = activity;
		setContentView(R.layout.dialog_hint);
		setCanceledOnTouchOutside(true);
		
		sureView = (TextView) findViewById(R.id.sure);
		cancelView = (TextView) findViewById(R.id.cancel);
		contentView = (TextView) findViewById(R.id.tv_content);
		
		contentView.setText("是否取消订单？");
		
		sureView.setOnClickListener(new SureClickListener(this));
		cancelView.setOnClickListener(new CancelClickListener(this));
	}
}
