/*
 * Opens LogisticsActivity for one product row of an order detail, passing that product's carrier
 * name and tracking code as the "name" and "code" extras.
 */
package com.in.design.activity.order;

import android.content.Intent;
import android.view.View;

import com.in.design.bean.OrderProductList;

class LogisticsClickListener implements View.OnClickListener {
    private final OrderProductList orderProductList;
    final OrderInfoCallback callback;

    LogisticsClickListener(OrderInfoCallback callback, OrderProductList orderProductList) {
        this.callback = callback;
        this.orderProductList = orderProductList;
    }

    @Override
    public void onClick(View v) {
        // The listener holds no context of its own, so it reaches the activity through the
        // callback that built the row.
        Intent intent = new Intent(this.callback.activity, LogisticsActivity.class);
        intent.putExtra("name", this.orderProductList.getLogisticsName());
        intent.putExtra("code", this.orderProductList.getLogisticsCode());
        this.callback.activity.startActivity(intent);
    }
}
