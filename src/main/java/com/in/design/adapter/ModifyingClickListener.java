/*
 * Opens DraftDuigaoActivity for the order at a fixed row position, passing the first product's
 * status, status text, name and product id plus the order's record time and order code as extras.
 * The order is looked up in adapter.orders when clicked, not when the listener was created.
 */
package com.in.design.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.in.design.activity.design.DraftDuigaoActivity;

class ModifyingClickListener implements View.OnClickListener {
	final DesignOrderAdapter adapter;
	private final ViewGroup parent;
	private final int position;
	ModifyingClickListener(DesignOrderAdapter adapter, ViewGroup parent,int position) {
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
		// order_code comes from the order itself, while the row's label shows the first product's
		// code.
		intent.putExtra("order_code", adapter.orders.get(position)
				.getOrderCode());
		intent.putExtra("order_product_id", adapter.orders.get(position)
				.getOrderProductList().get(0).getOrderProductId());
		parent.getContext().startActivity(intent);

	}
}
