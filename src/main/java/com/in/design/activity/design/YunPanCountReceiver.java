/*
 * Updates YunPanActivity's confirm button from a broadcast count. Type 10 shows the count out of 5
 * and type 30 out of 1; other types leave the label as it is. An intent without a count reads as
 * 0.
 */
package com.in.design.activity.design;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class YunPanCountReceiver extends BroadcastReceiver {
    final YunPanActivity activity;

    YunPanCountReceiver(YunPanActivity yunPanActivity) {
        this.activity = yunPanActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int count = intent.getIntExtra("count", 0);
        switch (this.activity.type) {
            case 10:
                this.activity.sureButton.setText("确定(" + count + "/5)");
                return;
            case 30:
                this.activity.sureButton.setText("确定(" + count + "/1)");
                return;
            default:
                return;
        }
    }
}
