package com.in.design.activity.ohter;

import com.in.design.view.BackClickListener;

/**
 * Top-bar back action for SettingActivity; it just finishes the activity.
 */
class SettingBackListener implements BackClickListener {
    final SettingActivity activity;

    SettingBackListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBack() {
        activity.finish();
    }
}
