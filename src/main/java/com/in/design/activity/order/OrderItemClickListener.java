/*
 * Opens the detail page for the tapped order, passing its code and the list's type. It starts the
 * page for a result so that a successful cancel there makes this list reload.
 */
package com.in.design.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class OrderItemClickListener implements AdapterView.OnItemClickListener {
	final OrderListActivity activity;

	OrderItemClickListener(OrderListActivity activitycontext) {
		activity = activitycontext;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity,OrderInfoActivity.class);
		// 列表首项为下拉刷新头部，需减一
		intent.putExtra("order_id", activity.orderList.get(position-1).getOrderCode());
		intent.putExtra("type",activity.type);
		activity.startActivityForResult(intent,10);
	}
}
