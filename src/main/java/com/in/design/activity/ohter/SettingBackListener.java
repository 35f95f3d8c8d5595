/*
 * Keeps the activity it was built with and calls finish on it from onBack, so one class serves
 * several settings pages.
 */
package com.in.design.activity.ohter;

import android.app.Activity;

import com.in.design.view.BackClickListener;

/**
 * Top-bar back action for SettingActivity and the pages it opens; it just finishes the activity.
 */
class SettingBackListener implements BackClickListener {
    final Activity activity;

    SettingBackListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBack() {
        activity.finish();
    }
}
