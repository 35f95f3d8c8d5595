/*
 * Opens DesignInfoActivity for the order a user taps in DaishenheActivity's list. It passes that
 * order's code under the order_id key and starts the screen for a result, so DaishenheActivity
 * hears back when DesignInfoActivity returns.
 */
package com.in.design.activity.design;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class DaishenheItemClickListener implements AdapterView.OnItemClickListener {
    final DaishenheActivity activity;

    DaishenheItemClickListener(DaishenheActivity daishenheActivity) {
        this.activity = daishenheActivity;
    }

    /**
     * A row opens orders[position - 1]; request code 10 marks the return from DesignInfoActivity.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(this.activity, DesignInfoActivity.class);
        intent.putExtra("order_id", this.activity.orders.get(position - 1).getOrderCode());
        this.activity.startActivityForResult(intent, 10);
    }
}
