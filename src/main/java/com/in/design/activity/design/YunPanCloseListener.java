/*
 * Finishes YunPanActivity when the attached close view is tapped, returning to the screen below
 * it.
 */
package com.in.design.activity.design;

import android.view.View;

class YunPanCloseListener implements View.OnClickListener {
    final YunPanActivity activity;

    YunPanCloseListener(YunPanActivity yunPanActivity) {
        this.activity = yunPanActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
