/*
 * Starts PayActivity for one order row, passing that order's code as "order_id". The order is read
 * from the adapter's list only at click time, using the position captured at bind. The row's
 * parent supplies the context.
 */
package com.in.design.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.in.design.activity.pay.PayActivity;

class PayClickListener implements View.OnClickListener {
	final OrderAdapter adapter;
	private final ViewGroup group;
	private final int position;

	PayClickListener(OrderAdapter adapter, ViewGroup parent, int position) {
		this.adapter = adapter;
		this.group = parent;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(group.getContext(), PayActivity.class);
		intent.putExtra("order_id", adapter.orders.get(position).getOrderCode());
		group.getContext().startActivity(intent);
	}

}
