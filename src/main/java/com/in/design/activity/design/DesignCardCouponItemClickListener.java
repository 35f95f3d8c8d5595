package com.in.design.activity.design;

import android.view.View;
import android.widget.AdapterView;

class DesignCardCouponItemClickListener implements AdapterView.OnItemClickListener {
    final DesignCardActivity activity;

    DesignCardCouponItemClickListener(DesignCardActivity designCardActivity) {
        this.activity = designCardActivity;
    }

    /**
     * Passes the raw position, not position - 1; the redraw refreshes each row's selection state.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.couponAdapter.toggleChecked(position);
        this.activity.couponAdapter.notifyDataSetChanged();
    }
}
