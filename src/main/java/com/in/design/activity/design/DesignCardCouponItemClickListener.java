package com.in.design.activity.design;

import android.view.View;
import android.widget.AdapterView;

class DesignCardCouponItemClickListener implements AdapterView.OnItemClickListener {
    final DesignCardActivity activity;

    DesignCardCouponItemClickListener(DesignCardActivity designCardActivity) {
        this.activity = designCardActivity;
    }

    /**
     * Passes the raw position, not i - 1; the redraw refreshes each row's selection state.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.activity.couponAdapter.toggleChecked(i);
        this.activity.couponAdapter.notifyDataSetChanged();
    }
}
