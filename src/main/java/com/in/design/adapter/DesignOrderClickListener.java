/*
 * Opens DesignCardActivity for one order row, passing status 1 and the order's code and contact
 * details as extras. Every product-level extra comes from the first entry of that order's product
 * list.
 */
package com.in.design.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.in.design.activity.design.DesignCardActivity;
import com.in.design.bean.DesinOrderListResult;
import com.in.design.bean.OrderProductList;

class DesignOrderClickListener implements View.OnClickListener {
	private final int position;
	private final ViewGroup parent;
	final PayOrderAdapter orderAdapter;
	
	DesignOrderClickListener(PayOrderAdapter orderAdapter,ViewGroup parent,int position){
		this.orderAdapter=orderAdapter;
		this.parent=parent;
		this.position=position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(parent.getContext(), DesignCardActivity.class);
		intent.putExtra("status", 1);
		// Orders are read from the adapter at click time with the index captured at bind time, so
		// that row must still exist in orders.
		intent.putExtra("order_code", orderAdapter.orders.get(position).getOrderCode());
		// get(0) throws IndexOutOfBoundsException for an order with no products, so each order
		// needs at least one.
		intent.putExtra("order_product_id",orderAdapter.orders.get(position).getOrderProductList().get(0).getOrderProductId());
		intent.putExtra("contact", orderAdapter.orders.get(position).getContact());
		intent.putExtra("phone", orderAdapter.orders.get(position).getPhone());
		intent.putExtra("qq", orderAdapter.orders.get(position).getQq());
		intent.putExtra("", orderAdapter.orders.get(position).getOrderProductList().get(0).getSize());
		intent.putExtra("image", orderAdapter.orders.get(position).getOrderProductList().get(0).getCoverImageUrl());
		intent.putExtra("name",orderAdapter.orders.get(position).getOrderProductList().get(0).getProductName());
		intent.putExtra("templateId",orderAdapter.orders.get(position).getOrderProductList().get(0).getTemplateId());
		intent.putExtra("categoryId",orderAdapter.orders.get(position).getOrderProductList().get(0).getCategoryId());
		
		parent.getContext().startActivity(intent);
	}

}
