/*
 * Opens DraftDuigaoActivity for one draft-order row, passing order and first-product fields as
 * string-keyed Intent extras. It reads adapter.orders when clicked rather than when bound, so the
 * extras reflect the list's contents at click time. Every product field comes from get(0), so the
 * order must have at least one product.
 */
package com.in.design.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.in.design.activity.design.DraftDuigaoActivity;

class DraftOrderClickListener implements View.OnClickListener {
	final DraftOrderAdapter adapter;
	private final ViewGroup parent;
	private final int position;

	DraftOrderClickListener(DraftOrderAdapter draftOrderAdapter,
			ViewGroup parent, int position) {
		adapter = draftOrderAdapter;
		this.parent = parent;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(parent.getContext(),
				DraftDuigaoActivity.class);
		intent.putExtra(
				"status",
				adapter.orders.get(position).getOrderProductList()
						.get(0).getStatus());
		intent.putExtra(
				"statusStr",
				adapter.orders.get(position).getOrderProductList()
						.get(0).getStatusStr());
		intent.putExtra(
				"productName",
				adapter.orders.get(position).getOrderProductList()
						.get(0).getProductName());
		intent.putExtra("time",
				adapter.orders.get(position).getRecordTimeStr());
		// order_code is taken from the order itself, whereas the row's displayed code comes from
		// the first product's getOrderCode.
		intent.putExtra("order_code",
				adapter.orders.get(position).getOrderCode());
		intent.putExtra("order_product_id",
				adapter.orders.get(position).getOrderProductList()
						.get(0).getOrderProductId());
		intent.putExtra("relation",
				adapter.orders.get(position).getOrderProductList()
						.get(0).getRelation());
		// The activity is started through the context of the list's parent view.
		parent.getContext().startActivity(intent);

	}
}
