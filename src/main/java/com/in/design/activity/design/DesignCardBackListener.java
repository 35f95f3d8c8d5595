/*
 * Closes DesignCardActivity by calling finish on it when its back control reports a back press.
 */
package com.in.design.activity.design;

import com.in.design.view.OnBackListener;

class DesignCardBackListener implements OnBackListener {
    final DesignCardActivity activity;

    DesignCardBackListener(DesignCardActivity designCardActivity) {
        this.activity = designCardActivity;
    }

    @Override
    public void onBack() {
        this.activity.finish();
    }
}
