/*
 * Back-click handler for ViListActivity. It only finishes the activity and sets no result.
 */
package com.in.design.activity.design;

import com.in.design.view.BackClickListener;

class ViListFinishListener implements BackClickListener {
    final ViListActivity activity;

    ViListFinishListener(ViListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        this.activity.finish();
    }
}
