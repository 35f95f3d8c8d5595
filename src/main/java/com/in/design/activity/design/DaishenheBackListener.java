/*
 * Closes DaishenheActivity by calling finish on it when its back control reports a back press.
 */
package com.in.design.activity.design;

import com.in.design.view.OnBackListener;

class DaishenheBackListener implements OnBackListener {
    final DaishenheActivity activity;

    DaishenheBackListener(DaishenheActivity daishenheActivity) {
        this.activity = daishenheActivity;
    }

    @Override
    public void onBack() {
        this.activity.finish();
    }
}
