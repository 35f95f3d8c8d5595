/*
 * Built per row with a fixed position. It stores only the adapter, the parent view and that index,
 * so the order it opens is whatever the adapter's list holds at that index when tapped.
 */
package com.in.design.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.in.design.activity.pay.PayActivity;

/**
 * Opens PayActivity. The "order_id" extra carries the order code, read from the list at click time
 * rather than at bind time.
 */
class PayOrderPayClickListener implements View.OnClickListener {
	final PayOrderAdapter adapter;
	private final ViewGroup parent;
	private final int position;
	PayOrderPayClickListener(PayOrderAdapter adapter, ViewGroup parent,int position) {
		this.adapter = adapter;
		this.parent = parent;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(parent.getContext(),
				PayActivity.class);
		intent.putExtra("order_id", adapter.orders.get(position)
				.getOrderCode());
		// The parent view's context both builds and starts the intent; no separate activity
		// reference is kept.
		parent.getContext().startActivity(intent);
	}
}
