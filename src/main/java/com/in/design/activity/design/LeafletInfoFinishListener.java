/*
 * Back-click handler for LeafletInfoActivity. It only calls finish, so no result is set.
 */
package com.in.design.activity.design;

import com.in.design.view.BackClickListener;

class LeafletInfoFinishListener implements BackClickListener {
    final LeafletInfoActivity activity;

    LeafletInfoFinishListener(LeafletInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        this.activity.finish();
    }
}
