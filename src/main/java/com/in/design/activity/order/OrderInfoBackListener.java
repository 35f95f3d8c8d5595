package com.in.design.activity.order;

import com.in.design.view.BackClickListener;

class OrderInfoBackListener implements BackClickListener {
    final OrderInfoActivity activity;

    OrderInfoBackListener(OrderInfoActivity activitycontext) {
        this.activity = activitycontext;
    }

    @Override
    public void onBack() {
        // Closes without setting result 10, so the order list does not reload.
        this.activity.finish();
    }
}
