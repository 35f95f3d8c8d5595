/*
 * Closes DaidraftActivity by calling finish on it when its back control reports a back press.
 */
package com.in.design.activity.design;

import com.in.design.view.OnBackListener;

class DaidraftBackListener implements OnBackListener {
    final DaidraftActivity activity;

    DaidraftBackListener(DaidraftActivity daidraftActivity) {
        this.activity = daidraftActivity;
    }

    @Override
    public void onBack() {
        this.activity.finish();
    }
}
