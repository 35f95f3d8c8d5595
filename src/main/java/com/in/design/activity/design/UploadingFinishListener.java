/*
 * Back-click handler that finishes UploadingActivity without setting a result, so no upload keys
 * are returned.
 */
package com.in.design.activity.design;

import com.in.design.view.BackClickListener;

class UploadingFinishListener implements BackClickListener {
    final UploadingActivity activity;

    UploadingFinishListener(UploadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        this.activity.finish();
    }
}
