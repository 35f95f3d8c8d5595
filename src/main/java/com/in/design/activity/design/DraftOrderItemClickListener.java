/*
 * Opens DesignInfoActivity for a tapped order and passes that order's code under the "order_id"
 * extra. The order comes from the activity's orders list, which DraftOrderListCallback fills and
 * keeps in step with the list's adapter.
 */
package com.in.design.activity.design;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class DraftOrderItemClickListener implements AdapterView.OnItemClickListener {
    final DraftOkActivity activity;

    DraftOrderItemClickListener(DraftOkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(this.activity, DesignInfoActivity.class);
        // the list has a header row, so positions start at 1
        intent.putExtra("order_id", this.activity.orders.get(position - 1).getOrderCode());
        this.activity.startActivity(intent);
    }
}
