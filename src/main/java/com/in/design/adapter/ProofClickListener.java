/*
 * Opens DraftDuigaoActivity for the order at the captured row position, copying the first
 * product's status, status text, name and id and the order's record time and code into extras.
 * Every value is read from adapter.orders at click time.
 */
package com.in.design.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.in.design.activity.design.DraftDuigaoActivity;

class ProofClickListener implements View.OnClickListener {
	final DesignOrderAdapter adapter;
	private final ViewGroup parent;
	private final int position;
	ProofClickListener(DesignOrderAdapter adapter, ViewGroup parent,int position) {
		this.adapter = adapter;
		this.parent = parent;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(parent.getContext(),
				DraftDuigaoActivity.class);
		intent.putExtra(
				"status",
				adapter.orders.get(position).getOrderProductList().get(0)
						.getStatus());
		intent.putExtra(
				"statusStr",
				adapter.orders.get(position).getOrderProductList().get(0)
						.getStatusStr());
		intent.putExtra(
				"productName",
				adapter.orders.get(position).getOrderProductList().get(0)
				.getProductName());
		intent.putExtra("time",
				adapter.orders.get(position).getRecordTimeStr());
		intent.putExtra("order_code", adapter.orders.get(position)
				.getOrderCode());
		// Only the first product's id is sent; other products in the order are not passed on.
		intent.putExtra("order_product_id", adapter.orders.get(position)
				.getOrderProductList().get(0).getOrderProductId());
		parent.getContext().startActivity(intent);
	}
}
